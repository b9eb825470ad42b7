/*
 * Tests the download controller under Robolectric against real HTTP from an in-process server
 * bound to 127.0.0.1. Building the controller and enqueueing a task both run as work on
 * DownloadExecutor. The tests therefore wait for that executor instead of sleeping, then poll for
 * the finished record. The first test checks the saved name, type and bytes. The second checks
 * that two getInstance calls made before the instance exists leave one instance.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ss.android.socialbase.downloader.l.qp;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import executor.DownloadExecutor;
import model.DownloadInfo;

@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {

    static void drainExecutor() throws Exception {
        // get returns only after the empty task has run, so when tasks run in submission order
        // everything queued ahead of it is done.
        DownloadExecutor.executor.submit(() -> { }).get();
    }

    @Test
    public void fileDownloadedFromLocalServer() throws Exception {
        byte[] body = new byte[100_000];
        Arrays.fill(body, (byte) 7);
        // Port 0 lets the system choose a free port, which is read back from getAddress when the
        // url is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/app.apk";
            Context context = RuntimeEnvironment.getApplication();
            // The manager is built on its executor; the first call may return null.
            DownloadController.getInstance(context);
            drainExecutor();
            DownloadController manager = DownloadController.getInstance(context);
            assertNotNull(manager);

            manager.enqueueTask(context, 1, new DownloadInfo(url), null);
            drainExecutor();

            qp info = null;
            // Polls up to 100 times, 50 ms apart, for about 5 s, stopping once a record exists and
            // its qz returns true.
            for (int i = 0; i < 100 && (info == null || !info.qz()); i++) {
                Thread.sleep(50);
                info = manager.findDownloadInfo(url, "", true);
            }
            assertNotNull(info);
            assertTrue(info.qz());
            // The handler sends no Content-Type, so the test expects both values to be derived
            // from the url alone.
            assertEquals("app.apk", info.name);
            assertEquals("application/vnd.android.package-archive", info.mimeType);
            assertArrayEquals(body, Files.readAllBytes(Paths.get(info.yk())));
            assertFalse(TaskManager.getInstance().findTask(url).isDownloading());
            // With url keys on, a task kept under its raw url (it has no key) is still found.
            com.ss.android.socialbase.downloader.cd.b.global.put("filter_download_url_key", 1);
            assertNotNull(TaskManager.getInstance().findTask(url));
            com.ss.android.socialbase.downloader.cd.b.global.remove("filter_download_url_key");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void instanceAskedForTwiceBeforeItExistsIsBuiltOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes this test start with no controller, whatever ran
        // before it.
        DownloadController.instance = null;
        CountDownLatch gate = new CountDownLatch(1);
        // The gate holds the executor, so both getInstance calls are made while the first build is
        // still queued.
        DownloadExecutor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        DownloadController.getInstance(context);
        // This read is queued after the first build and before anything the second call adds, so
        // it captures what the first build stored.
        Future<DownloadController> first = DownloadExecutor.executor.submit(() -> DownloadController.instance);
        DownloadController.getInstance(context);
        gate.countDown();
        drainExecutor();
        assertNotNull(first.get());
        // Still the same object after draining means the second call did not build a replacement.
        assertSame(first.get(), DownloadController.instance);
    }
}
