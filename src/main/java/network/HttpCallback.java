/*
 * Adapts an OkHttp asynchronous call to M3u8Downloader.parseM3u8Content, which receives the
 * downloader, a success flag and a text: the response body, or the error message on failure.
 */
package network;

import java.io.IOException;

import app.download.m3u8.M3u8Downloader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the fetched playlist text (or the failure) to its downloader.
 */
public final class HttpCallback implements Callback {
    private final M3u8Downloader downloader;

    public HttpCallback(M3u8Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // String.valueOf turns a null exception message into the text "null", so the downloader
        // never receives a null string here.
        M3u8Downloader.parseM3u8Content(downloader, false, String.valueOf(e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            M3u8Downloader.parseM3u8Content(downloader, response.isSuccessful(), text);
        } catch (IOException e) {
            // A body that fails while being read reaches the downloader as a failure with that
            // error's message.
            onFailure(call, e);
        }
    }
}
