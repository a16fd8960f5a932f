package online.garvoto.app

import android.content.Context
import java.io.File
import online.garvoto.app.data.repository.BrandRepository
import online.garvoto.app.di.NetworkModule

/**
 * Runs stubs/server.py (the backend stand-in) for the tests of this JVM, on a free port of
 * 127.0.0.1, and points the app's base URL setting at it before the app first builds Retrofit.
 */
object StubServer {
    val submissions: File = File.createTempFile("garvoto-submissions", ".jsonl").apply { deleteOnExit() }
    private var process: Process? = null
    private var port = 0

    fun start() {
        if (process == null) launch()
    }

    /** Runs [block] while the server is down (calls fail to connect), then restarts it. */
    fun down(block: () -> Unit) {
        process!!.destroy()
        process!!.waitFor()
        try {
            block()
        } finally {
            launch()
        }
    }

    private fun launch() {
        val started = ProcessBuilder("python3", "../stubs/server.py", "--port", "$port", "--submissions", submissions.path)
            .redirectErrorStream(true).start()
        val url = started.inputStream.bufferedReader().readLine().substringAfter("listening on ")
        port = url.trimEnd('/').substringAfterLast(':').toInt()
        System.setProperty("garvoto.base_url", url)
        if (process == null) Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        process = started
    }
}

/** BrandRepository as NetworkModule builds it, against the stub backend once [StubServer] has started. */
fun stubRepository(context: Context) = with(NetworkModule) {
    BrandRepository(provideGarvotoApi(provideRetrofit(provideOkHttpClient(context), provideJson())))
}
