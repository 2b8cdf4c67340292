/*
 * Derives two numeric codes deterministically from a userSn and builds random alphanumeric
 * strings. Both code generators hash userSn with Md5Utils, split the hex digest into four
 * 8-character slices, parse each as base 16, add them and reduce the sum by a modulus.
 * generateRandomString draws from the shared clock-seeded random field.
 */
package com.ixreno.utils

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.Md5Utils
import java.math.BigInteger
import kotlin.random.Random

object DeviceCodeGenerator {

    /**
     * Seeded once from the current time when the object is first initialised, so the sequence
     * differs between runs.
     */
    val random = Random(System.currentTimeMillis())
    fun generatePincode(userSn: String): Long {
        // The !! throws if Md5Utils.md5 returns null, and a slice holding non-hex characters makes
        // toBigInteger throw.
        val md5 = Md5Utils.md5(userSn)!!
        val chunks = listOf(
            md5.take(8),
            md5.take(16).takeLast(8),
            md5.take(24).takeLast(8),
            md5.takeLast(8)
        ).map { it.toBigInteger(16) }

        val sum = chunks[0] + chunks[1] + (chunks[2] + chunks[3])
        // The result lies in 0..99999997. A value found in the list below is bumped by one, so
        // 12345678 becomes 12345679.
        val out = sum % BigInteger.valueOf(99999998)
        val blacklist = listOf(
            11111111L, 22222222L, 33333333L, 44444444L, 55555555L,
            66666666L, 77777777L, 88888888L, 12345678L, 87654321L
        )
        val out2 = out.toLong()
        return if (out2 in blacklist) out2 + 1 else out2
    }

    /**
     * 根据 userSn 的 MD5 生成 Discriminator，范围 0 到 134217726
     */
    fun generateDiscriminator(userSn: String): Long {
        val md5 = Md5Utils.md5(userSn)!!
        val chunks = listOf(
            md5.take(8),
            md5.take(16).takeLast(8),
            md5.take(24).takeLast(8),
            md5.takeLast(8)
        ).map { it.toBigInteger(16) }

        val sum = chunks[0] + chunks[1] + (chunks[2] + chunks[3])
        val out = sum % BigInteger.valueOf(134217727)
        return out.toLong()
    }

    /**
     * 生成随机字符串
     */
    fun generateRandomString(length: Int): String {
        // The pool holds 62 characters. A length of 0 or less yields an empty string because the
        // range is empty.
        val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val out = (1..length)
            .map { charPool[random.nextInt(0, charPool.size)] }
            .joinToString("")
        LogUtils.d("SmartBindSDK", "joinToString :$out")
        return out
    }
}
