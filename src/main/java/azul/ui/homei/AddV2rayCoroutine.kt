/*
 * Recovers a profile's config text by one of three routes and imports it. Type 1 unwraps an AES
 * key with a keystore RSA key and GCM-decrypts remark. useOld or type 2 reads a
 * device-key-protected key from remark. Otherwise decryptAES runs on ciphertext, falling back to
 * that saved key. The result is stored as the view model's currentConfig and imported with the
 * profile type.
 */
package azul.ui.homei

import android.app.Application
import android.util.Base64
import azul.base.decryptAES
import azul.base.decryptWithDeviceKey
import azul.base.getAndroidId
import azul.base.getDeviceInfo
import azul.base.swapChars
import azul.checker.importConfig
import prefs.PreferenceStore
import app.v2ray.V2rayConfig
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AddV2rayCoroutine(
    private val viewModel: MainViewModel,
    private val profile: V2rayConfig,
) {
    suspend fun run() {
        val context: Application = viewModel.application

        // Only the ciphertext branch uses the private key.
        val privateKey: ByteArray? = profile.privBytes
        val serverPublicKey = profile.serverPub.toString()
        val iv = profile.iv.toString()
        // With no tag on the profile, this becomes the Base64 of the device info string. Branch 1
        // decodes it back and appends those bytes as the GCM tag.
        val tag: String = profile.tag ?: Base64.encodeToString(
            getDeviceInfo(context, false).toByteArray(),
            Base64.NO_WRAP
        )
        val newKeyDecryption: Boolean? = profile.useOld
        val keyEncryptionType: Int? = profile.encryptionType
        // A null useAad counts as 0, meaning no associated data. Only values 1 to 4 select an AAD
        // source below.
        val keyComplexity: Int = profile.useAad ?: 0
        // Kotlin's toString on a null value gives the text "null", and that text is then used as
        // the session AAD.
        val sessionId: String = viewModel.sessionId.toString()
        val encType: String = profile.type.toString()


        // A null remark, or a failed device-key decryption, gives null. Results of 16 characters
        // or fewer, including empty ones, come back unchanged. Longer ones go through swapChars
        // with retryCount (default 11) and maxPingTime (default 15).
        fun getSavedKey(): String? {
            var localKey: String? = profile.remark?.let { decryptWithDeviceKey(context, it) }
            if (localKey != null) {
                if (localKey.isEmpty() || localKey.length <= 16) return localKey
                localKey = swapChars(
                    profile.retryCount
                        ?: 11, profile.maxPingTime ?: 15, localKey
                )
            }
            return localKey
        }

        val getUrl: String? =
            when {
                // Checked first, so type 1 wins even when useOld is true.
                keyEncryptionType == 1 -> {
                    val localKey: String? = profile.remark
                    if (localKey != null) {
                        // In this branch the serverPub text holds the RSA-wrapped AES key, and
                        // remark holds the ciphertext.
                        val wrappedKeyBytes = Base64.decode(serverPublicKey, Base64.NO_WRAP)
                        val ivBytes = Base64.decode(iv, Base64.NO_WRAP)
                        val tagBytes = Base64.decode(tag, Base64.NO_WRAP)
                        val cipherBytes = Base64.decode(localKey, Base64.NO_WRAP)

                        // Unwrap the AES key with the RSA key held in the Android keystore
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        // The AndroidKeyStore must be loaded before entries can be read. If the
                        // alias is missing, the cast on the next line throws, and this branch does
                        // not catch it.
                        keyStore.load(null)
                        val rsaKey = keyStore.getKey("client_rsa_kem_key", null) as PrivateKey
                        val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                        rsaCipher.init(Cipher.DECRYPT_MODE, rsaKey)
                        val aesKey = SecretKeySpec(rsaCipher.doFinal(wrappedKeyBytes), "AES")

                        // AES-GCM with optional associated data chosen by keyComplexity
                        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
                        aesCipher.init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, ivBytes))
                        // The AAD must match what was bound at encryption time, or doFinal rejects
                        // the tag.
                        if (keyComplexity == 1) {
                            aesCipher.updateAAD(getDeviceInfo(context, false).toByteArray())
                        }
                        if (keyComplexity == 2) {
                            // A null store or userId is turned into the text "null" before use.
                            aesCipher.updateAAD(PreferenceStore.getInstance(context)?.userId().toString().toByteArray())
                        }
                        if (keyComplexity == 3) {
                            aesCipher.updateAAD(context.getAndroidId().toByteArray())
                        }
                        if (keyComplexity == 4) {
                            aesCipher.updateAAD(sessionId.toByteArray())
                        }
                        // The Java GCM cipher expects the tag at the end of the ciphertext, hence
                        // the concatenation.
                        String(aesCipher.doFinal(cipherBytes + tagBytes), Charsets.UTF_8)
                    } else null
                }

                (newKeyDecryption == true) || (keyEncryptionType == 2) -> {
                    getSavedKey()
                }

                else -> {
                    try {
                        // A null privBytes makes the !! throw, which the catch turns into the
                        // saved-key fallback. A null ciphertext yields null with no fallback.
                        profile.ciphertext?.decryptAES(privateKey!!, serverPublicKey, iv,
                            tag, keyComplexity, context, sessionId)
                    } catch (e: Exception) {
                        getSavedKey()
                    }
                }
            }

        viewModel.currentConfig = getUrl
        // A null result reaches importConfig as the text "null", while currentConfig holds a real
        // null.
        importConfig(getUrl.toString(), encType)
    }
}
