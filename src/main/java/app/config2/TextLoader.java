package app.config2;

import tasks.Task;

/**
 * Text Loading Interface
 */
public interface TextLoader {
    /**
     * Load the text asynchronously
     * @param forceRefresh if set to true, the text is loaded again
     * @return the asynchronous task
     */
    Task<String> load(boolean forceRefresh);
}
