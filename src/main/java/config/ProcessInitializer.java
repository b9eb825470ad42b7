package config;

import com.ss.android.socialbase.downloader.downloader.kc;

/**
 * The downloader's process callback.
 */
public class ProcessInitializer implements kc {
}
