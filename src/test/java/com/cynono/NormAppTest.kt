package com.cynono

import android.util.Log
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p.AppHolder
import p.AppStatus
import p.Decoder
import p.Globals
import p.MmkvHolder
import p.StringSource

@RunWith(RobolectricTestRunner::class)
class NormAppTest {

    private fun key(key: Long) = Decoder.decode(key, StringSource.strings)

    @Test
    fun startSetsUpLoggingDeviceInfoMmkvAndWork() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NormApp)
        assertSame(app, AppHolder.application)
        assertEquals(app.packageName, Globals.deviceInfo[key(-97416871493123998L)])
        assertEquals("1.0", Globals.deviceInfo[key(-97416579435347870L)])
        assertNotNull(Globals.deviceInfo[key(-97416910147829662L)])
        assertTrue(MmkvHolder.rootDir.value.isDirectory)
        assertTrue(AppStatus.current.isReady())
        assertEquals(Log.INFO, WorkManager.getInstance(app).configuration.minimumLoggingLevel)
    }
}
