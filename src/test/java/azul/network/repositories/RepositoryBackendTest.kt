package azul.network.repositories

import app.model.LoginRes
import app.network.ApiClient
import app.v2ray.ServerListResponse
import azul.SagerNet
import azul.base.encryptWithDeviceKey
import azul.base.getAndroidId
import azul.base.getDeviceInfo
import azul.network.base.ApiError
import azul.network.base.DataResult
import azul.network.base.ErrorResult
import azul.network.base.NetworkLoading
import azul.network.models.register.RegisterReq
import backend.BackendServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import model.LoginRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferenceStore
import java.security.KeyPairGenerator
import java.util.Base64

/** The app's repositories against the backend stand-in: register, log in, a wrong password, the server list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SagerNet::class)
class RepositoryBackendTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore.getInstance(app)
    private val backend = BackendServer(getDeviceInfo(app, false), SagerNet.defaultVersion)
    private lateinit var auth: AuthRepositoryBase
    private lateinit var config: ConfigRepositoryBase

    @Before
    fun start() {
        store.setBaseUrl(backend.start()) // the app's base-URL setting, read by RequestRewriteInterceptor
        // as AppComponent's providers build them: the service, the application, the settings store
        val api = ApiClient(app).apiService
        auth = AuthRepositoryBase.AuthRepositoryImpl(api, app, store)
        config = ConfigRepositoryBase.ConfigRepositoryImpl(api, app, store)
    }

    @After
    fun stop() = backend.stop()

    /** Runs the call; the flow is Loading, the result, Idle. */
    private fun call(flow: Flow<*>): Any? = runBlocking { flow.toList() }.let {
        assertEquals(listOf(NetworkLoading.Loading.instance, NetworkLoading.Idle.instance), listOf(it.first(), it.last()))
        it[1]
    }

    // as LoginViewModel.submitLogin sends it: the password encrypted with the device key
    private fun login(password: String) = call(auth.login(LoginRequest(email = "ana@example.com",
        password = password.encryptWithDeviceKey(app), clientInfo = "|Robolectric|86.12026st|15", deviceId = app.getAndroidId())))

    @Test
    fun registersLogsInFetchesServersAndRefusesAWrongPassword() {
        val registered = call(auth.register(RegisterReq(email = "ana@example.com", password = "secret123",
            confirmPassword = "secret123", name = "Ana", androidId = app.getAndroidId()))) as DataResult<*>
        assertEquals("ana@example.com", (registered.data as LoginRes).user.email)
        assertEquals("Ana", backend.user("ana@example.com").get("nickname").asString)

        val loggedIn = login("secret123") as DataResult<*>
        assertEquals(backend.user("ana@example.com").get("id").asString, (loggedIn.data as LoginRes).user.id)
        assertTrue(store.prefs.getString("cookies", null)!!.length > 10) // the session token, kept from the reply

        // the server list, with the app's RSA public key: each config comes wrapped for it
        val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val servers = call(config.getServer(null, false, app.getAndroidId(), "", Base64.getEncoder().encodeToString(rsa.public.encoded),
            "18", "0", "session", false)) as DataResult<*>
        val list = (servers.data as ServerListResponse).serverList!!.servers!!
        assertEquals(listOf("Germany 1", "Netherlands 1", "Finland Premium"), list.map { it.name })
        assertTrue(list.all { it.encryptionType == 1 && it.serverPub != null })
        val request = backend.calls().last()
        assertEquals("12026sthrjppprrr", request.endpoint()) // the path the app takes from BASE_V
        assertEquals("ana@example.com", backend.sessionUser(request.headers())!!.get("email").asString)

        val session = store.prefs.getString("cookies", null)
        val refused = login("not-the-password") as ErrorResult<*>
        assertEquals(ApiError.ResultError("The email or password is incorrect."), refused.error)
        assertEquals(session, store.prefs.getString("cookies", null)) // a reply without a token keeps the stored one
    }
}
