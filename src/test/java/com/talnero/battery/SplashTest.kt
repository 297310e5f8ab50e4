/*
 * Tests the splash screen's consent dialog and what follows it. The helpers build a fresh
 * SplashActivity, tap a view in the latest dialog Robolectric recorded, and check that
 * MainActivity started and the splash is finishing. The MMKV flag Common.first carries consent
 * between launches: agreeing sets it, so a later launch skips the dialog, while declining leaves
 * it unset. Permission state comes from the shadow application: it is granted up front in some
 * tests and left ungranted in another, so the request path runs.
 */
package com.talnero.battery

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.talnero.battery.main.MainActivity
import com.talnero.battery.splash.SplashActivity
import com.talnero.battery.util.Common
import com.tencent.mmkv.MMKV
import com.welriren.base.R
import com.welriren.base.privacy.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private fun splash() = buildActivity(SplashActivity::class.java).setup().get()

    /**
     * getLatestDialog is shared across the process, which is why laterLaunchSkipsTheDialog resets
     * ShadowDialog before its second launch.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    private fun assertOpensMain(splash: SplashActivity) {
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeStoresConsentAndOpensMainWithPermissionsGranted() {
        // With both permissions granted up front, agreeing goes straight to main with no request.
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE)
        val splash = splash()
        click(R.id.tv_agree)
        assertTrue(MMKV.defaultMMKV().decodeBool(Common.first))
        assertOpensMain(splash)
    }

    @Test
    fun agreeAsksForThePermissionsAndGoesOnWhenRefused() {
        val splash = splash()
        click(R.id.tv_agree)
        // Robolectric records the permission request instead of showing a system dialog. The test
        // then feeds a refusal back through onRequestPermissionsResult, using the recorded request
        // code.
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The request also shows up as a started activity with the request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        val denied = PackageManager.PERMISSION_DENIED
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(denied, denied))
        // Even with both permissions refused, the splash still moves on to main.
        assertOpensMain(splash)
    }

    @Test
    fun declineClosesTheAppAndStoresNothing() {
        val splash = splash()
        click(R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        assertFalse(MMKV.defaultMMKV().decodeBool(Common.first))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun laterLaunchSkipsTheDialog() {
        shadowOf(app).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE)
        splash()
        click(R.id.tv_agree)
        // reset clears the dialog from the first launch, so a null result proves the second launch
        // showed none.
        ShadowDialog.reset()
        val again = splash()
        assertNull(ShadowDialog.getLatestDialog())
        assertOpensMain(again)
    }

    @Test
    fun policyLinkOpensThePolicyPageOfThisApp() {
        val splash = splash()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_1)
        // single() throws if the text holds no clickable span or more than one.
        val link = (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).single()
        // The span must cover exactly the bracketed policy title, from its start to its end.
        assertEquals("《隐私政策》", text.text.subSequence((text.text as Spanned).getSpanStart(link), (text.text as Spanned).getSpanEnd(link)).toString())
        link.onClick(text)
        val intent = shadowOf(splash).nextStartedActivity
        // The captured intent is replayed into a real PrivacyPolicyActivity. Its WebView shadow
        // records the URL it loaded, which includes this app's name.
        val policy = buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        assertEquals("https://privacy.example/电池管家/index.html", shadowOf(policy.binding.webview).lastLoadedUrl)
    }
}
