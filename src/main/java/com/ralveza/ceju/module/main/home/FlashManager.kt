/*
 * Controls the torch of the first back-facing camera that reports a flash unit. The constructor
 * runs initCamera, which picks that camera and registers torchCallback. The callback's reports set
 * torchAvailable and torchEnabled, and switchTorch checks both before calling setTorchMode.
 * release turns the torch off, clears availability and unregisters the callback, so later
 * switchTorch calls return early.
 */
package com.ralveza.ceju.module.main.home

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraManager.TorchCallback
import android.text.TextUtils
import logger.AdLogger

class FlashManager(mContext: Context?) {

    private val TAG: String = "FlashManager"
    private var cameraManager: CameraManager? = null

    private var cameraId: String? = null
    /**
     * Becomes true only after the callback reports a mode change for the chosen camera; until then
     * switchTorch does nothing.
     */
    private var torchAvailable = false
    private var torchEnabled = false

    private var context: Context? = mContext

    private val torchCallback: TorchCallback = object : TorchCallback() {
        override fun onTorchModeChanged(cameraId: String, enabled: Boolean) {
            // A mode change report also proves the torch is usable, so it marks availability true.
            if (TextUtils.equals(cameraId, this@FlashManager.cameraId)) {
                updateTorchAvailable(true)
                torchEnabled = enabled
            }
        }

        override fun onTorchModeUnavailable(cameraId: String) {
            if (TextUtils.equals(cameraId, this@FlashManager.cameraId)) {
                updateTorchAvailable(false)
            }
        }

        fun updateTorchAvailable(available: Boolean) {
            torchAvailable = available
        }
    }

    init {
        initCamera()
    }

    fun release() {
        switchTorch(false)
        torchAvailable = false
        if (cameraManager != null) {
            cameraManager!!.unregisterTorchCallback(torchCallback)
        }
        cameraManager = null
    }

    fun hasFlash(): Boolean {
        return context!!.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    @Throws(CameraAccessException::class)
    fun findBackCameraId(): String? {
        // Returns the first camera in cameraIdList order that both has a flash and faces back; a
        // missing characteristic counts as no, and null means none qualifies.
        for (cameraId in cameraManager!!.cameraIdList) {
            val characteristics: CameraCharacteristics = cameraManager!!.getCameraCharacteristics(cameraId)
            val flashAvailable: Boolean? = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            val lensDirection: Int? = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (flashAvailable == true && lensDirection == CameraCharacteristics.LENS_FACING_BACK) {
                return cameraId
            }
        }
        return null
    }

    fun initCamera() {
        cameraManager =
            context!!.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // no flash on this device
        if (!hasFlash()) {
            AdLogger.DebugLog.debug(TAG, "flash is not enable")
            return
        }
        try {
            cameraId = findBackCameraId()
        } catch (e: Throwable) {
            AdLogger.DebugLog.error(TAG, "Couldn't initialize.", e)
            return
        }
        if (cameraId != null) {
            // A null handler delivers callbacks on the calling thread's looper; registration also
            // reports the current torch state at once, which enables switching.
            cameraManager!!.registerTorchCallback(torchCallback, null)
        }
    }

    fun switchTorch(enabled: Boolean) {
        synchronized(this) {
            if (cameraId == null || !torchAvailable) {
                return
            }
            // torchEnabled is updated before setTorchMode, so it keeps the requested value even if
            // that call throws.
            if (torchEnabled != enabled) {
                torchEnabled = enabled
                try {
                    cameraManager!!.setTorchMode(cameraId!!, enabled)
                } catch (e: CameraAccessException) {
                    AdLogger.DebugLog.error(TAG, "Couldn't set torch mode", e)
                }
            }
        }
    }
}
