package uz.i_tv.player

import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The stand-in API server (stubs/server) for tests: started once per JVM unless something already
 * answers on 127.0.0.1:443, and stopped when the JVM ends. Surefire points the JVM's hosts file
 * and trust store at what the server writes to stubs/server/run.
 */
object StandIn {
    private var started = false

    @Synchronized
    fun ensure() {
        if (started || answers()) {
            started = true
            return
        }
        val process = ProcessBuilder("python3", "stubs/server/server.py")
            .directory(projectDir())
            .redirectErrorStream(true)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val out = process.inputStream.bufferedReader()
        while (true) {
            val line = out.readLine() ?: error("the stand-in server ended before READY")
            if (line.trim() == "READY") break
        }
        // Keeps reading its output so that the server never blocks on a full pipe.
        thread(isDaemon = true) { out.forEachLine { } }
        started = true
    }

    private fun answers() = try {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 500) }
        true
    } catch (_: IOException) {
        false
    }

    private fun projectDir(): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/server.py").exists()) dir = dir.parentFile
        return dir ?: error("stubs/server/server.py not found above ${System.getProperty("user.dir")}")
    }
}
