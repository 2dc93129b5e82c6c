package com.cynono

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.work.Configuration
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.Arrays
import java.util.UUID
import p.AppHolder
import p.CallbackHolder
import p.Decoder
import p.DeviceUtils
import p.Globals
import p.MmkvHolder
import p.MultiCallback
import p.SdkSettings
import p.SourceResolver
import p.StringSource
import p.WorkInit

/**
 * Sets up logging, device info, MMKV and work scheduling in attachBaseContext, before onCreate. It
 * also provides WorkManager's configuration on demand.
 */
class NormApp : Application(), Configuration.Provider {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext always gets a context, so a null base fails here before any setup
        // runs.
        val context = base!!
        // Load the native library before any JNI usage
        System.loadLibrary(Decoder.decode(-97427613206331294L, StringSource.strings))
        val appId = Decoder.decode(-97427634681167774L, StringSource.strings)
        val gameAppId = Decoder.decode(-97427703400644510L, StringSource.strings)
        val osVer = Decoder.decode(-97427810774826910L, StringSource.strings)
        val config = LogProducerConfig(
            Decoder.decode(-97416940212600734L, StringSource.strings),
            Decoder.decode(-97417090536456094L, StringSource.strings),
            Decoder.decode(-97417146371030942L, StringSource.strings),
            Decoder.decode(-97417172140834718L, StringSource.strings),
            Decoder.decode(-97417279515017118L, StringSource.strings))
        config.setTopic(Decoder.decode(-97417412659003294L, StringSource.strings))
        config.addTag(Decoder.decode(-97417438428807070L, StringSource.strings), Decoder.decode(-97417459903643550L, StringSource.strings))
        // A batch is sent when it reaches 1 MiB (1048576 bytes), 1024 logs or 3000 ms, whichever
        // comes first. Unsent data is capped at 64 MiB (67108864 bytes).
        config.setPacketLogBytes(1048576)
        config.setPacketLogCount(1024)
        config.setPacketTimeout(3000)
        config.setMaxBufferLimit(64 * 1024 * 1024)
        config.setSendThreadCount(1)
        config.setPersistent(1)
        val persistDir = File(context.filesDir,Decoder.decode(-97417507148283806L, StringSource.strings))
        // The directory must exist before its path is given to the producer. The mkdirs result is
        // not checked.
        if (!persistDir.exists()) persistDir.mkdirs()
        config.setPersistentFilePath(persistDir.toString() + Decoder.decode(-97417532918087582L, StringSource.strings))
        config.setPersistentForceFlush(1)
        // Persisted logs take at most 10 files of 1 MiB each, so about 10 MiB on disk.
        config.setPersistentMaxFileCount(10)
        config.setPersistentMaxFileSize(1024*1024)
        config.setPersistentMaxLogCount(1)
        Globals.logClient = LogProducerClient(config)
        // Any failure in this block is swallowed. deviceInfo may then hold only the keys put so
        // far, and startup continues.
        try {
            StringSource.preload(-97422596684529566L)
            // The fallback value is used when the id is empty or when the call throws, such as a
            // SecurityException without phone-state permission.
            val deviceId = try {
                val tm = context.getSystemService(Decoder.decode(-97422600979496862L, StringSource.strings)) as TelephonyManager
                val id = tm.deviceId
                if (TextUtils.isEmpty(id)) Decoder.decode(-97422626749300638L, StringSource.strings) else id
            } catch (_: Throwable) { Decoder.decode(-97422631044267934L, StringSource.strings) }
            StringSource.preload(-97422540849954718L)
            // The fallback applies only if the lookup throws. A null result is stored as is.
            val androidId = try { Settings.Secure.getString(context.contentResolver, Decoder.decode(-97422545144922014L, StringSource.strings)) } catch (_: Throwable) { Decoder.decode(-97422592389562270L, StringSource.strings) }
            Globals.deviceInfo.put(Decoder.decode(-97416441996394398L, StringSource.strings), appId)
            Globals.deviceInfo.put(Decoder.decode(-97416476356132766L, StringSource.strings), osVer)
            Globals.deviceInfo.put(Decoder.decode(-97416506420903838L, StringSource.strings), context.resources.configuration.locale.language)
            Globals.deviceInfo.put(Decoder.decode(-97416545075609502L, StringSource.strings), context.resources.configuration.locale.country)
            Globals.deviceInfo.put(Decoder.decode(-97416579435347870L, StringSource.strings), Globals.appVersion)
            Globals.deviceInfo.put(Decoder.decode(-97416613795086238L, StringSource.strings), deviceId)
            Globals.deviceInfo.put(Decoder.decode(-97416635269922718L, StringSource.strings), androidId)
            Globals.deviceInfo.put(Decoder.decode(-97416661039726494L, StringSource.strings), Build.VERSION.SDK_INT)
            Globals.deviceInfo.put(Decoder.decode(-97416691104497566L, StringSource.strings), DeviceUtils.info(context))

            // Additional device fields
            Globals.deviceInfo.put(
                Decoder.decode(
                    -97416721169268638L,
                    StringSource.strings
                ), Build.BRAND)
            Globals.deviceInfo.put(Decoder.decode(-97416746939072414L, StringSource.strings), Build.BOARD)
            Globals.deviceInfo.put(Decoder.decode(-97416772708876190L, StringSource.strings), Build.MODEL)
            Globals.deviceInfo.put(Decoder.decode(-97416798478679966L, StringSource.strings), Build.MANUFACTURER)
            run {
                val abis = Build.SUPPORTED_64_BIT_ABIS
                // These ABI lists are null-checked, so a missing list adds no key rather than a
                // null value.
                if (abis != null) Globals.deviceInfo.put(
                    Decoder.decode(
                        -97416819953516446L,
                        StringSource.strings
                    ), Arrays.toString(abis))
            }
            run {
                val abis = Build.SUPPORTED_32_BIT_ABIS
                if (abis != null) Globals.deviceInfo.put(
                    Decoder.decode(
                        -97416845723320222L,
                        StringSource.strings
                    ), Arrays.toString(abis))
            }
            Globals.deviceInfo.put(Decoder.decode(-97416871493123998L, StringSource.strings), context.packageName)

            // Stable app installation ID
            val installIdKey = Decoder.decode(-97416888672993182L, StringSource.strings)
            val prefName = Decoder.decode(-97416326032277406L, StringSource.strings)
            val sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            // The same string is both the preferences file name and the key, so the id is found
            // only under that pairing.
            var id = sp.getString(prefName, null)
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString()
                // commit() writes synchronously, so the id stays the same for this process and
                // later launches until app data is cleared.
                sp.edit().putString(prefName, id).commit()
            }
            Globals.deviceInfo.put(installIdKey, id)

            Globals.deviceInfo.put(
                Decoder.decode(
                    -97416910147829662L,
                    StringSource.strings
                ), gameAppId)
        } catch (_: Throwable) { }
        val callback = MultiCallback(5)
        CallbackHolder.callback = callback
        val settings = SdkSettings.get()
        settings.name = Decoder.decode(-97427866609401758L, StringSource.strings)
        settings.source = SourceResolver.resolve(context)
        Decoder.decode(-97415965255024542L, StringSource.strings)
        // The flag is cleared before initialize runs. If initialize throws, later passes will not
        // retry.
        if (MmkvHolder.needsInit) {
            MmkvHolder.needsInit = false
            MmkvHolder.app = this
            MMKV.initialize(this, MmkvHolder.rootDir.value.absolutePath)
        }
        Decoder.decode(-97452189009199006L, StringSource.strings)
        AppHolder.application = this
        // Only init runs here. start waits for onCreate, after this method has finished.
        WorkInit.instance.init(context)
    }

    override fun onCreate() {
        super.onCreate()
        WorkInit.instance.start()
    }

    /**
     * Each read builds a new configuration with INFO as the minimum log level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()
}
