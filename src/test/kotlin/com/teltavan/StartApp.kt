package com.teltavan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.teltavan.api.ApiHost
import stubserver.BackendServer

/**
 * The start command (README), not a test: starts the backend stand-in (stubs/server) and points the app at it,
 * runs the manifest's launcher activity on Robolectric, idles the main looper, prints the screen it reached and writes target/start.png. Surefire leaves it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.shared()
        System.setProperty(ApiHost.PROPERTY, server.baseUrl)
        println("start: backend stand-in at ${server.baseUrl}")
        val context = ApplicationProvider.getApplicationContext<TeltaVanApplication>()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val name = launcher.component!!.className
        println("start: launcher activity $name")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(launcher)).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        val destination = host?.navController?.currentDestination
        val screen = host?.childFragmentManager?.primaryNavigationFragment?.javaClass?.name
        println("start: reached ${destination?.displayName ?: activity.javaClass.name} (${screen ?: "no fragment"})")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("start.out", "target/start.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot ${out.absolutePath}")
    }
}
