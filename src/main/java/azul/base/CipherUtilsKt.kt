/*
 * Keeps device-bound strings and server payloads readable only by this app. The device string is
 * the package name plus a SHA-256 hash of the first signing certificate. Two SHA-256 keys built
 * from it, after swapping two characters chosen by the first two entries of
 * SagerNet.defaultVersion, drive AES-CBC over Base64 text. Server payloads go through X25519
 * agreement, HKDF-SHA256 and AES-GCM with optional device-bound AAD. No mutable state is shared;
 * every call recomputes its keys.
 */
@file:JvmName("CipherUtilsKt")

package azul.base

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.security.keystore.KeyInfo
import android.util.Base64
import azul.R
import azul.SagerNet
import org.bouncycastle.crypto.agreement.X25519Agreement
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import prefs.PreferenceStore
import java.security.KeyFactory
import java.security.KeyStore
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The signature-derived hash supplies the IV and the package-derived hash the AES key, matching
 * encryptWithDeviceKey. Failures while deriving them, such as a swap position out of range, give
 * an empty string.
 */
fun decryptWithDeviceKey(context: Context, encryptedData: String): String {
    return try {
        val deviceKey = deriveKeyFromSignature(context)
        aesCbcDecrypt(deviceKey, encryptedData, deriveKeyFromPackage(context)).toString()
    } catch (e: Exception) {
        return ""
    }
}
fun aesCbcDecrypt(key: ByteArray, encryptedData: String, seed: ByteArray?): String? {
    try {
        // Derive IV from key
        val ivHex = bytesToHex(key).substring(0, 16)
        // 16 hex characters become 16 ASCII bytes, one AES block; for example key bytes AB 01 give
        // "ab01", the bytes 0x61 0x62 0x30 0x31.
        val iv = ivHex.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
        val ivSpec = IvParameterSpec(iv)
        // Create secret key
        val keyHex = bytesToHex(seed!!).substring(0, 32)
        // 32 hex characters become 32 ASCII bytes, so AES-256 is used; a seed under 16 bytes makes
        // substring throw. A null seed fails at the non-null assertion. The catch below turns
        // either into null.
        val secretKeySpec = SecretKeySpec(keyHex.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8), "AES")
        // Decrypt
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)
        // DEFAULT decoding accepts line breaks, so wrapped as well as NO_WRAP input decodes; a
        // wrong key or IV usually fails on padding and returns null.
        val decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decryptedBytes, Charsets.UTF_8)
    } catch (e: Exception) {
    }
    return null
}

/**
 * Gives two uppercase hex digits per byte; an empty array gives an empty string.
 */
fun bytesToHex(bytes: ByteArray): String {
    val HEX_ARRAY = "0123456789ABCDEF".toCharArray()
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        // Masking undoes sign extension: byte -1 becomes 255, giving 'F','F', where the raw -1
        // shifted would index far outside the table.
        val v = (bytes[j].toInt() and 0xFF)
        hexChars[j * 2] = HEX_ARRAY[v ushr 4]
        hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
    }
    return String(hexChars)
}

fun decryptWithResourceKey(context: Context, encryptedData: String): String {
    return try {
        // The string resource stands in for the key that feeds the IV, and the unswapped device
        // string is the seed for the AES key.
        aesCbcDecrypt(context.getString(R.string.quick_token).toByteArray(Charsets.UTF_8), encryptedData,  getDeviceInfo(context,false).toByteArray(Charsets.UTF_8)).toString()
    } catch (e: Exception) {
        return ""
    }
}
fun String.encryptWithDeviceKey(context: Context): String {
    return try {
        val deviceKey = deriveKeyFromSignature(context)
        aesCbcEncrypt(deviceKey, this, deriveKeyFromPackage(context)).toString()
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Mirrors aesCbcDecrypt with the same IV and key derivation, so equal inputs always give equal
 * output; the Base64 result has no line breaks.
 */
fun aesCbcEncrypt(key: ByteArray, plainText: String, seed: ByteArray?): String? {
    try {
        // Derive IV from key
        val ivHex = bytesToHex(key).substring(0, 16)
        val iv = ivHex.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8)
        val ivSpec = IvParameterSpec(iv)
        // Create secret key
        val keyHex = bytesToHex(seed!!).substring(0, 32)
        val secretKeySpec = SecretKeySpec(keyHex.lowercase(Locale.ROOT).toByteArray(Charsets.UTF_8), "AES")
        // Encrypt
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    } catch (e: Exception) {
    }
    return null
}
/**
 * Each element of SagerNet.defaultVersion becomes an Int and the first two pick the swap
 * positions; when the version is null both are 0 and nothing moves. Fewer than two entries makes
 * get(1) throw.
 */
fun deriveKeyFromSignature(context: Context): ByteArray {
    val digit: List<Int>? = SagerNet.defaultVersion
        ?.map { it.toString() }
        ?.map { it.toInt() }
    LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMddHH"))
    // The swap works on the reversed string and is reversed back, so it counts from the end:
    // "abcdef" with positions 1 and 3 reverses to "fedcba", swaps to "fcdeba" and returns
    // "abedcf".
    val data =  swapChars(digit?.get(0) ?: 0,digit?.get(1) ?: 0, getDeviceInfo(context,false).reversed().replace("\n", "").replace("\n", "")).reversed().replace("\n", "")
    val md = MessageDigest.getInstance("SHA-256")
    val hash = md.digest(data.toByteArray(Charsets.UTF_8))
    return hash
}
fun deriveKeyFromPackage(context: Context): ByteArray {
    val digit: List<Int>? = SagerNet.defaultVersion
        ?.map { it.toString() }
        ?.map { it.toInt() }
    LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMddHH"))
    // Same positions counted from the start: "abcdef" with 1 and 3 becomes "adcbef", so the two
    // keys differ whenever the swap has an effect.
    val data = swapChars(digit?.get(0) ?: 0,digit?.get(1) ?: 0,getDeviceInfo(context,false).replace("\n", "")).replace("\n", "")
    val md = MessageDigest.getInstance("SHA-256")
    val hash = md.digest(data.toByteArray(Charsets.UTF_8))
    return hash
}
fun swapChars(pos1: Int, pos2: Int, s: String): String {
    // Equal positions leave the string unchanged; an empty string fails even for position 0.
    if (pos1 < 0 || pos1 >= s.length || pos2 < 0 || pos2 >= s.length) {
        throw IndexOutOfBoundsException("Invalid positions")
    }
    val chars = s.toCharArray()
    val temp = chars[pos1]
    chars[pos1] = chars[pos2]
    chars[pos2] = temp
    return String(chars)
}
/**
 * API 28 and later read signingInfo, older releases the deprecated signatures field. The first
 * signer's bytes are hashed and Base64-encoded. With no signer or any exception only the package
 * name is returned.
 */
fun getAppSignatureInfo(context: Context): String {
    val packageName = context.packageName
    var signatureInfo = ""
    try {
        val packageInfo: PackageInfo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            @Suppress("DEPRECATION")
            packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        }
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            packageInfo.signatures
        }
        val signature = signatures?.getOrNull(0)
        if (signature != null) {
            val md = MessageDigest.getInstance("SHA-256")
            val hash = md.digest(signature.toByteArray())
            signatureInfo = Base64.encodeToString(hash, Base64.NO_WRAP)
        }
    } catch (e: Exception) {
    }
    return "$packageName$signatureInfo"
}
fun Context.getAndroidId(): String {
    val id = try {
        // A null ID or an exception yields a fresh random UUID, so in that case two calls return
        // different values.
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()
    } catch (e: Exception) {
        UUID.randomUUID().toString()
    }
    return id
}

fun aesGcmDecrypt(
    cipherText: String,
    ecdhSharedSecret: ByteArray,
    ephemeralPublicKey: String,
    iv: String,
    tag: String,
    mode: Int,
    context: Context,
    device_id: String,
): String {
    val publicKeyBytes = Base64.decode(ephemeralPublicKey, Base64.NO_WRAP)
    val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
    val tagBytes = Base64.decode(tag, Base64.NO_WRAP)
    val cipherTextBytes = Base64.decode(cipherText, Base64.NO_WRAP)
    // HKDF-SHA256 (salt "ECDH key", empty info) derives the AES key
    val inputKeyMaterial = ecdhSharedSecret + publicKeyBytes
    val salt = "ECDH key".toByteArray(Charsets.UTF_8)
    val info = ByteArray(0)
    val outputLength = 32
    val hkdf = HKDFBytesGenerator(SHA256Digest())
    hkdf.init(
        HKDFParameters(
            inputKeyMaterial,
            salt,
            info
        )
    )
    val derivedKey = ByteArray(outputLength)
    hkdf.generateBytes(derivedKey, 0, derivedKey.size)

    val gcm: Cipher = Cipher.getInstance("AES/GCM/NoPadding")
    // GCM uses a 128-bit tag, so the tag argument must decode to 16 bytes.
    val gcmSpec = GCMParameterSpec(128, ivBytes)
    val seceret = SecretKeySpec(derivedKey, "AES")
    gcm.init(Cipher.DECRYPT_MODE, seceret, gcmSpec)
    // The mode picks the AAD: 1 device string, 2 stored id, 3 Android ID, 4 the passed device_id;
    // any other mode authenticates no AAD. The sender must have used the same AAD or doFinal
    // throws.
    if(mode == 1)
        gcm.updateAAD(getDeviceInfo(context, false).toByteArray(Charsets.UTF_8))
    if(mode == 2)
        gcm.updateAAD(PreferenceStore.getInstance(context)?.`id`.toString().toByteArray(Charsets.UTF_8))
    if(mode == 3)
        gcm.updateAAD(context.getAndroidId().toByteArray(Charsets.UTF_8))
    if(mode == 4)
        gcm.updateAAD(device_id.toByteArray(Charsets.UTF_8))
    // The JCE GCM cipher expects the tag after the ciphertext, so the two are joined before
    // decrypting.
    val cipherTextWithTag = ByteArray(cipherTextBytes.size + tagBytes.size)
    System.arraycopy(cipherTextBytes, 0, cipherTextWithTag, 0, cipherTextBytes.size)
    System.arraycopy(tagBytes, 0, cipherTextWithTag, cipherTextBytes.size, tagBytes.size)
    val decryptedBytes = gcm.doFinal(cipherTextWithTag)
    return String(decryptedBytes, Charsets.UTF_8)
}

/**
 * True only when the alias holds a private key entry whose KeyInfo reports secure hardware; a
 * missing entry or any error gives false.
 */
fun hasHardwareKey(): Boolean {
    var insideSecureHardware = false
    try {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        val keyAlias = "client_rsa_kem_key"
        val keyEntry = keyStore.getEntry(keyAlias, null) as? KeyStore.PrivateKeyEntry
        keyEntry?.let { entry ->
            val privateKey = entry.privateKey
            val keyFactory = KeyFactory.getInstance(privateKey.algorithm, "AndroidKeyStore")
            val keyInfo = keyFactory.getKeySpec(privateKey, KeyInfo::class.java)
            insideSecureHardware = keyInfo.isInsideSecureHardware
        }
    } catch (e: Exception) {
    }
    return insideSecureHardware
}
fun getDeviceInfo(context: Context, device_id: Boolean?) : String {
    // True gives the signature string with the version-chosen swap; false or null gives it
    // unchanged.
    if(device_id == true) {
        val digit: List<Int>? = SagerNet.defaultVersion
            ?.map { it.toString() }
            ?.map { it.toInt() }

        val deviceInfo =
            swapChars(digit?.get(0) ?: 0, digit?.get(1) ?: 0, getAppSignatureInfo(context))
                .replace("\n", "")
        return deviceInfo
    } else {
        val deviceInfo =
             getAppSignatureInfo(context)
        return deviceInfo
    }
}

// The forms the callers use: plain functions taking the Context, and Context extensions.
fun encryptWithDeviceKey(context: Context, value: String): String = value.encryptWithDeviceKey(context)

/**
 * Both forms compile to a static method taking (Context, String), so the extension gets its own
 * JVM name to avoid a clash; the names below follow the same rule.
 */
@JvmName("encryptWithDeviceKeyOf")
fun Context.encryptWithDeviceKey(value: String): String = value.encryptWithDeviceKey(this)

@JvmName("androidIdOf")
fun getAndroidId(context: Context): String = context.getAndroidId()

@JvmName("decryptWithDeviceKeyOf")
fun Context.decryptWithDeviceKey(encryptedData: String): String = decryptWithDeviceKey(this, encryptedData)

@JvmName("deviceInfoOf")
fun Context.getDeviceInfo(encrypt: Boolean?): String = getDeviceInfo(this, encrypt)

fun resolveString(context: Context, encryptedData: String): String = decryptWithResourceKey(context, encryptedData)

/**
 * Decrypts a server config sealed to this device: the X25519 agreement of [privateKey] with the
 * server's ephemeral public key gives the shared secret that aesGcmDecrypt expands with HKDF.
 */
fun String.decryptAES(
    privateKey: ByteArray,
    serverPublicKey: String,
    iv: String,
    tag: String,
    mode: Int,
    context: Context,
    deviceId: String,
): String {
    val agreement = X25519Agreement()
    agreement.init(X25519PrivateKeyParameters(privateKey, 0))
    val sharedSecret = ByteArray(agreement.agreementSize)
    // X25519 keys and the shared secret are 32 bytes. The same Base64 server key is then passed
    // on, so HKDF hashes the key used in the agreement.
    agreement.calculateAgreement(X25519PublicKeyParameters(Base64.decode(serverPublicKey, Base64.NO_WRAP), 0), sharedSecret, 0)
    return aesGcmDecrypt(this, sharedSecret, serverPublicKey, iv, tag, mode, context, deviceId)
}
