/*
 * Turns a raw PCM file into a playable WAV by writing the 44-byte little-endian RIFF header
 * followed by the unchanged samples; the whole PCM file is read into memory.
 */
package com.bradelio.fasttoremovewatermark.util

import android.media.AudioFormat
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object WatermarkPCMToWav {
    /**
     * Wraps raw PCM in a WAV header. channel and encoding are AudioFormat values
     * (CHANNEL_IN_MONO = 16, ENCODING_PCM_16BIT = 2). Returns the WAV path.
     */
    fun convertWaveFile(pcmPath: String, wavPath: String, sampleRate: Int, channel: Int, encoding: Int): String {
        // Any channel mask other than CHANNEL_IN_MONO is taken as stereo, and any encoding other
        // than 8-bit is taken as 16-bit.
        val channels = if (channel == AudioFormat.CHANNEL_IN_MONO) 1 else 2
        val bits = if (encoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        val pcm = File(pcmPath).readBytes()
        // For 44100 Hz mono 16-bit: 44100 × 1 × 16 / 8 = 88200 bytes per second, with a block
        // align of 2.
        val byteRate = sampleRate * channels * bits / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(sampleRate).putInt(byteRate).putShort((channels * bits / 8).toShort()).putShort(bits.toShort())
            .put("data".toByteArray()).putInt(pcm.size)
        File(wavPath).outputStream().use {
            it.write(header.array())
            it.write(pcm)
        }
        return wavPath
    }
}
