/*
 * Builds the app's object graph by hand, with one application component and child components for
 * retained, activity, fragment, service and view model scopes. Each child component is made by a
 * builder that checks its required input and then passes on only the application component and,
 * where needed, the retained component. The application and view model components create objects
 * through SwitchingProvider classes that choose what to construct by an integer id. Caching comes
 * only from wrapping those providers in DoubleCheck or SingleCheck. Settings, the two
 * repositories, ConnectivityLiveData and the Room database all come from ApplicationComponentImpl,
 * so every scope below it shares them.
 */
package azul

import connectivity.ConnectivityLiveData
import android.app.Activity
import android.app.Service
import androidx.lifecycle.SavedStateHandle
import androidx.room.RoomDatabase
import app.service.V2RayVpnService
import app.network.ApiService
import app.network.AppCacheHolder
import appcontext.ApplicationContextModule
import azul.provider.AppOpenAdStarter
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.paywall.PaywallActivity
import azul.azul.ui.split.SplitAppsActivity
import azul.azul.ui.support.SupportActivity
import azul.network.repositories.AuthRepositoryBase
import azul.network.repositories.ConfigRepositoryBase
import azul.notification.NotificationService
import azul.storage.database.AppDatabase
import azul.storage.database.ServerDaoHolder
import azul.ui.homei.MainAzulActivity
import azul.ui.homei.MainFragment
import azul.ui.login.LoginActivity
import azul.ui.login.forgotpass.ForgotPasswordFragment
import azul.ui.login.register.RegisterFragment
import azul.ui.login.updateinfo.UpdatePassFragment
import azul.ui.tools.profiledownloader.ProfileDownloaderActivity
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import builders.RetainedBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import builders.ViewModelBuilder
import chain.ChainInterceptor
import collect.MapBuilder
import collections.FrozenSet
import collections.SetDefaults
import com.google.gson.GsonBuilder
import dagger.internal.Preconditions
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.Contexts
import retrofit2.converter.gson.GsonConverterFactory
import androidx.room.Room
import factory.ViewModelFactorySource
import androidx.fragment.app.Fragment
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import dagger.internal.DoubleCheck
import dagger.internal.SingleCheck
import inject.ProviderMap
import dagger.internal.Factory
import app.interceptors.AuthInterceptor
import app.interceptors.CookieSaveInterceptor
import app.interceptors.RequestRewriteInterceptor
import java.util.Objects
import java.util.concurrent.TimeUnit
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import app.network.NetworkModule
import prefs.PreferenceStore
import workers.AssistedWorkerFactory
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Acts only as a namespace for the nested component and builder classes and holds no state of its
 * own.
 */
class AppComponent {
    //region SingletonC

    class ComponentParams {
        /**
         * Both start null. ApplicationComponentImpl takes its modules as non-null constructor
         * arguments and does not read these fields.
         */
        @JvmField var appModule: ApplicationContextModule? = null
        @JvmField var networkModule: NetworkModule? = null
    }

    //region ApplicationC
    @Suppress("FunctionName", "SameParameterValue")
    class ApplicationComponentImpl(val appModule: ApplicationContextModule,
                                   val networkModule: NetworkModule) : ActivityComponentBuilders.SingletonC() {
        private val self = this
        /**
         * DoubleCheck caches the first value under a lock, so every get() returns the one
         * ConfigRepositoryImpl built by id 1, with its own OkHttp client. The ids do not follow
         * field order: addLogWorker is 0, repository 1, checkServer 2, resetSetTimeWorker 3 and
         * remoteRepository 4.
         */
        @JvmField val repository = DoubleCheck.provider(SwitchingProvider<Any>(this, 1))
        /**
         * SingleCheck also caches, but without a lock, so concurrent first calls may each build a
         * worker factory before one is stored.
         */
        val addLogWorker = SingleCheck.provider(SwitchingProvider<Any>(this, 0))
        val checkServer = SingleCheck.provider(SwitchingProvider<Any>(this, 2))
        /**
         * Cached like repository but built by id 4, which makes a second OkHttp client and
         * Retrofit instance of its own.
         */
        @JvmField val remoteRepository = DoubleCheck.provider(SwitchingProvider<Any>(this, 4))
        val resetSetTimeWorker = SingleCheck.provider(SwitchingProvider<Any>(this, 3))
        val setTimeWorker = SingleCheck.provider(SwitchingProvider<Any>(this, 5))
        val stopVpnWorker = SingleCheck.provider(SwitchingProvider<Any>(this, 6))
        val userUsageWorker = SingleCheck.provider(SwitchingProvider<Any>(this, 7))

        /**
         * Cached for the component's lifetime, so the app, every activity and every fragment
         * receive the same ConnectivityLiveData, and each MainAzulActivity gets the same
         * AppOpenAdStarter.
         */
        val connectivityLiveData = DoubleCheck.provider(SwitchingProvider<Any>(this, 8))
        val appOpenAdStarter = DoubleCheck.provider(SwitchingProvider<Any>(this, 9))
        /** The main view models' database, built by the first of them. */
        var database: AppDatabase? = null

        /**
         * Returns a new builder on each call. The service given to that builder is checked in
         * build() but is not kept by the component it returns.
         */
        override fun serviceComponentBuilder(): ServiceComponentBuilder {
            return ServiceComponentBuilder(self)
        }

        /**
         * Returns the same empty set on every call.
         */
        override fun getDisableFragmentGetContextFix(): FrozenSet {
            SetDefaults.initialCapacity
            return FrozenSet.EMPTY
        }

        /**
         * Returns a new builder on each call, and each retained component it builds gets its own
         * RetainedLifecycleImpl.
         */
        override fun retainedComponentBuilder(): RetainedBuilder {
            return ActivityRetainedComponentBuilder(self)
        }

        /**
         * Fills the app's worker factory, settings store and connectivity fields from this
         * component. The worker map holds providers, not factories, so each worker factory is
         * created only when the map entry is first requested.
         */
        override fun initialize(app: SagerNet) {
            // checkNonnegative throws on a negative size. Six is only a capacity hint, and it
            // matches the six put calls below.
            MapBuilder.checkNonnegative(6, "expectedSize")
            val builder = MapBuilder(6)
            // Keys are worker class names. The addLogWorker provider (id 0) yields
            // AddLogWorkerFactory.
            builder.put("azul.checker.workmanager.AddLogWorker", addLogWorker)
            // This is the only key outside the azul.checker.workmanager package.
            builder.put("azul.CheckServer", checkServer)
            builder.put("azul.checker.workmanager.ResetSetTimeWorker", resetSetTimeWorker)
            builder.put("azul.checker.workmanager.SetTimeWorker", setTimeWorker)
            builder.put("azul.checker.workmanager.StopVPNWorker", stopVpnWorker)
            builder.put("azul.checker.workmanager.UserUsageWorker", userUsageWorker)
            val workerFactories = builder.build()
            // The map passed here is the one built just above, with six entries.
            app.workerFactory = AssistedWorkerFactory(workerFactories)
            app.preferencesManager = provideSettings()
            // The result is discarded. The call builds the ConfigRepositoryImpl, together with its
            // OkHttp client and Retrofit service, during initialize rather than on first use.
            repository.get() as ConfigRepositoryBase
            app.connectivityLiveData = connectivityLiveData.get() as ConnectivityLiveData
        }

        // Creates the application-scoped binding selected by id.
        @Suppress("UNCHECKED_CAST")
        class SwitchingProvider<T>(
            @JvmField val componentImpl: ApplicationComponentImpl,
            private val id: Int
        ) : Factory<Any?> {

            /**
             * Builds a new object on every call, so any caching comes from the wrapper around this
             * provider. Ids 0, 2, 3, 5 and 7 hand this provider to their worker factory, and ids 1
             * and 4 each build a full network stack. Any id outside 0 to 9 throws AssertionError.
             */
            override fun get(): T {
                return when (id) {
                    0 -> AddLogWorkerFactory(this) as T
                    1 -> {
                        val appModule = componentImpl.appModule
                        val networkModule = componentImpl.networkModule
                        val context = appModule.context
                        val clientBuilder = OkHttpClient.Builder()
                        val unit = TimeUnit.SECONDS
                        // Keeps at most five idle connections, and drops each one after 10 seconds
                        // of disuse.
                        clientBuilder.connectionPool(ConnectionPool(5, 10L, unit))
                        // Connect, read and write each give up after 45 seconds. A slow response
                        // can therefore take far longer than 45 s overall, because the read limit
                        // counts per read and not per call.
                        clientBuilder.connectTimeout(45L, unit)
                        clientBuilder.readTimeout(45L, unit)
                        clientBuilder.writeTimeout(45L, unit)
                        // The cast is unchecked, so a wrong element type shows up only when OkHttp
                        // uses the specs.
                        @Suppress("UNCHECKED_CAST") val connectionSpecs = AppCacheHolder.connectionSpecs as List<ConnectionSpec>
                        // Changing the connection specs clears the route database, so routes
                        // picked under the old specs are not reused.
                        clientBuilder.connectionSpecs(connectionSpecs)
                        val store = AppCacheHolder.getOrCreateStore(context)
                        @Suppress("UNCHECKED_CAST") val cookieStore = AppCacheHolder.cache as Map<Int, Array<Annotation>>
                        val authInterceptor = AuthInterceptor(store, cookieStore)
                        // Interceptors are added in order: auth, then chain, then cookie save,
                        // then request rewrite. Reordering changes what each one sees. Each one
                        // gets the store returned by getOrCreateStore, the same call
                        // provideSettings makes, together with the one shared cookie store.
                        val interceptors = clientBuilder.interceptors()
                        interceptors.add(authInterceptor)
                        interceptors.add(ChainInterceptor(0))
                        interceptors.add(CookieSaveInterceptor(AppCacheHolder.getOrCreateStore(context), cookieStore))
                        interceptors.add(RequestRewriteInterceptor(AppCacheHolder.getOrCreateStore(context), cookieStore))
                        // build() copies the builder's settings, so an interceptor added after
                        // this line would not reach this client.
                        val okHttpClient = clientBuilder.build()
                        val retrofitBuilder = Retrofit.Builder()
                        // Relative paths declared in ApiService resolve against this base URL.
                        // Retrofit's build() throws if no base URL has been set.
                        retrofitBuilder.baseUrl("https://api.service.example")
                        val gson = GsonBuilder().create()
                        if (gson == null) {
                            throw NullPointerException("gson == null")
                        }
                        (retrofitBuilder.converterFactories() as ArrayList<Any>).add(GsonConverterFactory.create(gson))
                        retrofitBuilder.client(okHttpClient)
                        val callAdapterFactory = AppCacheHolder.callAdapterFactory
                        val callAdapterFactories = retrofitBuilder.callAdapterFactories() as ArrayList<Any>
                        // If AppCacheHolder holds no call adapter factory, this throws
                        // NullPointerException with the message "factory == null", and building
                        // the repository fails here.
                        Objects.requireNonNull(callAdapterFactory, "factory == null")
                        callAdapterFactories.add(callAdapterFactory)
                        // create returns a proxy implementing ApiService. Each method is matched
                        // to a converter and call adapter when it is first invoked.
                        val apiService = retrofitBuilder.build().create(ApiService::class.java)
                        // The repository receives the service, the application context and a store
                        // from a new provideSettings call.
                        ConfigRepositoryBase.ConfigRepositoryImpl(
                            apiService,
                            appModule.context,
                            componentImpl.provideSettings()
                        ) as T
                    }
                    2 -> CheckServerWorkerFactory(this) as T
                    3 -> ResetSetTimeWorkerFactory(this) as T
                    // This branch repeats the client and Retrofit setup of id 1 with its own
                    // OkHttpClient.Builder and connection pool. The two repositories share no client
                    // object, so a change to timeouts, interceptors or base URL has to be made in
                    // both branches.
                    4 -> {
                        val appModule = componentImpl.appModule
                        val networkModule = componentImpl.networkModule
                        val context = appModule.context
                        val clientBuilder = OkHttpClient.Builder()
                        val unit = TimeUnit.SECONDS
                        clientBuilder.connectionPool(ConnectionPool(5, 10L, unit))
                        clientBuilder.connectTimeout(45L, unit)
                        clientBuilder.readTimeout(45L, unit)
                        clientBuilder.writeTimeout(45L, unit)
                        @Suppress("UNCHECKED_CAST") val connectionSpecs = AppCacheHolder.connectionSpecs as List<ConnectionSpec>
                        clientBuilder.connectionSpecs(connectionSpecs)
                        val store = AppCacheHolder.getOrCreateStore(context)
                        @Suppress("UNCHECKED_CAST") val cookieStore = AppCacheHolder.cache as Map<Int, Array<Annotation>>
                        val authInterceptor = AuthInterceptor(store, cookieStore)
                        val interceptors = clientBuilder.interceptors()
                        interceptors.add(authInterceptor)
                        interceptors.add(ChainInterceptor(0))
                        interceptors.add(CookieSaveInterceptor(AppCacheHolder.getOrCreateStore(context), cookieStore))
                        interceptors.add(RequestRewriteInterceptor(AppCacheHolder.getOrCreateStore(context), cookieStore))
                        val okHttpClient = clientBuilder.build()
                        val retrofitBuilder = Retrofit.Builder()
                        retrofitBuilder.baseUrl("https://api.service.example")
                        val gson = GsonBuilder().create()
                        if (gson == null) {
                            throw NullPointerException("gson == null")
                        }
                        (retrofitBuilder.converterFactories() as ArrayList<Any>).add(GsonConverterFactory.create(gson))
                        retrofitBuilder.client(okHttpClient)
                        val callAdapterFactory = AppCacheHolder.callAdapterFactory
                        val callAdapterFactories = retrofitBuilder.callAdapterFactories() as ArrayList<Any>
                        Objects.requireNonNull(callAdapterFactory, "factory == null")
                        callAdapterFactories.add(callAdapterFactory)
                        val apiService = retrofitBuilder.build().create(ApiService::class.java)
                        // Takes the same three arguments as id 1 but builds the auth repository.
                        // It is cached separately by remoteRepository.
                        AuthRepositoryBase.AuthRepositoryImpl(
                            apiService,
                            appModule.context,
                            componentImpl.provideSettings()
                        ) as T
                    }
                    5 -> SetTimeWorkerFactory(this) as T
                    // Unlike the other worker factories, this one receives no reference to the
                    // provider.
                    6 -> StopVPNWorkerFactory() as T
                    7 -> UserUsageWorkerFactory(this) as T
                    8 -> {
                        val appModule = componentImpl.appModule
                        // Needs only the application context. The DoubleCheck around id 8 keeps a
                        // single instance.
                        ConnectivityLiveData(
                            appModule.context,
                        ) as T
                    }
                    9 -> {
                        val appModule = componentImpl.appModule
                        // Receives the application context and a settings store. The
                        // appOpenAdStarter DoubleCheck caches it.
                        AppOpenAdStarter(
                            appModule.context,
                            componentImpl.provideSettings()
                        ) as T
                    }
                    else -> throw AssertionError(id)
                }
            }

        }

        /**
         * Each call asks AppCacheHolder again with the application context. Whether the same store
         * comes back is up to getOrCreateStore.
         */
        fun provideSettings(): PreferenceStore {
            // Every settings store in this file comes through this method. The exceptions are the
            // interceptors in ids 1 and 4, which call getOrCreateStore themselves, so changing
            // where settings come from means changing both places.
            return AppCacheHolder.getOrCreateStore(appModule.context)
        }

    }
    //endregion

    //region ActivityRetainedC
    class ActivityRetainedComponentImpl(private val componentImpl: ApplicationComponentImpl) : ActivityComponentBuilders.ActivityRetainedC() {

        private val self = this
        /**
         * Each retained component holds its own cached RetainedLifecycleImpl, so activities sharing
         * this component share one lifecycle object.
         */
        private val viewModelStoreFactory = DoubleCheck.provider(SwitchingProvider<Any>())

        /**
         * Passes this retained component on, so the activity components built here create view
         * model builders tied to it.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder {
            return ActivityComponentBuilder(componentImpl, self)
        }

        override fun retainedLifecycle(): RetainedLifecycleImpl {
            // The cast holds because this provider only ever produces a RetainedLifecycleImpl.
            // Repeated calls return the cached instance.
            return viewModelStoreFactory.get() as RetainedLifecycleImpl
        }

        // Creates the retained lifecycle.
        @Suppress("UNCHECKED_CAST")
        private class SwitchingProvider<T> : Factory<Any?> {
            override fun get(): T {
                // Builds a new lifecycle on each call. Only the DoubleCheck wrapper makes it one
                // per retained component.
                return RetainedLifecycleImpl() as T
            }
        }

    }
    //endregion

    //region ActivityC Components
    class ViewComponentImpl : ActivityComponentBuilders.ViewC()

    /**
     * Declares no members of its own.
     */
    class ViewWithFragmentComponentImpl : ActivityComponentBuilders.ViewWithFragmentC()

    /**
     * Keeps no cache of its own. Settings come from provideSettings, and connectivity comes from
     * the application's cached provider.
     */
    class FragmentComponentImpl(private val componentImpl: ApplicationComponentImpl,
                                private val activityComponent: ActivityComponentImpl) : ActivityComponentBuilders.FragmentC() {

        override fun fragmentViewModelFactory(): ViewModelFactorySource {
            // Delegates to the activity component, so fragments use the same view model keys and
            // builder inputs as their activity. Each call still builds a new key map.
            return activityComponent.viewModelFactory()
        }

        override fun inject(fragment: UpdatePassFragment) {
            // Sets the same two fields as the MainFragment inject below and the activity inject
            // methods.
            fragment.preferencesManager = componentImpl.provideSettings()
            fragment.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun inject(fragment: MainFragment) {
            fragment.preferencesManager = componentImpl.provideSettings()
            fragment.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

    }

    class ActivityComponentImpl(private val componentImpl: ApplicationComponentImpl,
                                private val retainedComponent: ActivityRetainedComponentImpl) : ActivityComponentBuilders.ActivityC() {
        private val self = this

        /**
         * Builds a new key map and a new ViewModelComponentBuilder on each call. Every key maps to
         * TRUE. The providers for the same seven names are in
         * ViewModelComponentImpl.viewModelProviders, so a new view model needs its class name
         * added in both maps.
         */
        override fun viewModelFactory(): ViewModelFactorySource {
            // Seven is a capacity hint that matches the seven put calls below.
            MapBuilder.checkNonnegative(7, "expectedSize")
            val builder = MapBuilder(7)
            // Keys are the view model class names looked up at runtime.
            builder.put("azul.ui.login.forgotpass.ForgotPasswordViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.azul.ui.azul.ui.GeneralViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.ui.login.LoginViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.ui.homei.MainViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.ui.tools.profiledownloader.ComponentViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.ui.login.register.RegisterViewModel", java.lang.Boolean.TRUE)
            builder.put("azul.ui.login.updateinfo.UpdatePassViewModel", java.lang.Boolean.TRUE)
            val viewModelKeys = builder.build()
            // Each view model component created through this builder reaches only this activity's
            // application and retained components.
            return ViewModelFactorySource(23, ProviderMap(viewModelKeys), ViewModelComponentBuilder(componentImpl, retainedComponent))
        }

        override fun fragmentComponentBuilder(): FragmentComponentBuilder {
            // Passes this activity component along, and fragment components later take their view
            // model factory from it.
            return FragmentComponentBuilder(componentImpl, retainedComponent, self)
        }

        override fun injectActivity(activity: LoginActivity) {
            // Each inject method in this class sets the settings store and the shared
            // ConnectivityLiveData. Only MainAzulActivity also receives an AppOpenAdStarter.
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun inject(activity: ProfileDownloaderActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun inject(activity: MainAzulActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
            // This is the cached application-wide starter, so all MainAzulActivity instances share
            // one.
            activity.openAppAd = componentImpl.appOpenAdStarter.get() as AppOpenAdStarter
        }

        /**
         * These two fragments are injected here rather than in FragmentComponentImpl. They receive
         * the same two fields as the fragments injected there.
         */
        override fun injectFragment(fragment: ForgotPasswordFragment) {
            fragment.preferencesManager = componentImpl.provideSettings()
            fragment.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun injectSupportActivity(activity: SupportActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun inject(fragment: RegisterFragment) {
            fragment.preferencesManager = componentImpl.provideSettings()
            fragment.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun injectPaywallActivity(activity: PaywallActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        /**
         * Performs the same two assignments as the other activities.
         */
        override fun injectSplitAppsActivity(activity: SplitAppsActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

        override fun inject(activity: AccountActivity) {
            activity.preferencesManager = componentImpl.provideSettings()
            activity.connectivityLiveData = componentImpl.connectivityLiveData.get() as ConnectivityLiveData
        }

    }
    //endregion

    //region Builders
    class ServiceComponentBuilder(private val componentImpl: ApplicationComponentImpl) : ActivityComponentBuilders.ServiceC.Builder {
        private var service: Service? = null

        override fun service(service: Service?): ServiceComponentBuilder {
            this.service = service
            return this
        }

        /**
         * checkBuilderRequirement throws if service() was not given a non-null service. The
         * service itself is not passed on, because the component depends only on the application
         * component.
         */
        override fun build(): ServiceComponent {
            Preconditions.checkBuilderRequirement(service, Service::class.java)
            return ServiceComponentImpl(componentImpl)
        }
    }

    /**
     * Each build() returns a new instance that holds only the application component.
     */
    class ServiceComponentImpl(private val componentImpl: ApplicationComponentImpl) : ActivityComponentBuilders.ServiceC() {

        /**
         * The two get() calls build both repositories, and their OkHttp clients, if they do not
         * exist yet. Their results are not stored on the service.
         */
        override fun injectService(service: NotificationService) {
            service.preferencesManager = componentImpl.provideSettings()
            componentImpl.repository.get() as ConfigRepositoryBase
            componentImpl.remoteRepository.get() as AuthRepositoryBase
        }

        /**
         * Builds the config repository if needed before the settings store is assigned. The
         * repository is not stored on the service.
         */
        override fun attachService(service: V2RayVpnService) {
            componentImpl.repository.get() as ConfigRepositoryBase
            service.preferencesManager = componentImpl.provideSettings()
        }

    }

    /**
     * Declares no members of its own, and neither does the next builder.
     */
    class ViewComponentBuilder : ActivityComponentBuilders.ViewC.Builder

    class ViewWithFragmentComponentBuilder : ActivityComponentBuilders.ViewWithFragmentC.Builder

    /**
     * retainedComponent is accepted but not kept, so only the application and activity components
     * reach the fragment component.
     */
    class FragmentComponentBuilder(private val componentImpl: ApplicationComponentImpl,
                                   retainedComponent: ActivityRetainedComponentImpl,
                                   private val activityComponent: ActivityComponentImpl) : ActivityComponentBuilders.FragmentC.Builder {

        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment?): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent {
            // Throws if fragment() was not called with a non-null fragment. The fragment is only
            // checked and is not handed to the component.
            Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
            return FragmentComponentImpl(componentImpl, activityComponent)
        }
    }

    class ActivityComponentBuilder(private val componentImpl: ApplicationComponentImpl,
                                   private val retainedComponent: ActivityRetainedComponentImpl) : ActivityComponentBuilders.ActivityC.Builder {

        private var activity: Activity? = null

        /**
         * The parameter is non-null, so once this has been called the check in build() passes.
         */
        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        override fun build(): ActivityComponent {
            // Each build() returns a new ActivityComponentImpl. All of them built from one
            // retained component share that component's lifecycle.
            Preconditions.checkBuilderRequirement(activity, Activity::class.java)
            return ActivityComponentImpl(componentImpl, retainedComponent)
        }
    }

    class ActivityRetainedComponentBuilder(private val componentImpl: ApplicationComponentImpl) : ActivityComponentBuilders.ActivityRetainedC.Builder {

        private var holder: SavedStateHandleHolder? = null

        override fun holder(holder: SavedStateHandleHolder?): RetainedBuilder {
            this.holder = holder
            return this
        }

        override fun build(): ActivityRetainedComponent {
            // Requires a non-null holder, and the holder is not passed on. Every build() makes a
            // new retained component, and with it a new RetainedLifecycleImpl.
            Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder::class.java)
            return ActivityRetainedComponentImpl(componentImpl)
        }
    }

    class ViewModelComponentBuilder(private val componentImpl: ApplicationComponentImpl,
                                    private val retainedComponent: ActivityRetainedComponentImpl) : ActivityComponentBuilders.ViewModelC.Builder {

        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: RetainedLifecycleImpl? = null

        override fun savedStateHandle(savedStateHandle: SavedStateHandle?): ViewModelBuilder {
            this.savedStateHandle = savedStateHandle
            return this
        }

        override fun viewModelLifecycle(viewModelLifecycle: RetainedLifecycleImpl?): ViewModelBuilder {
            this.viewModelLifecycle = viewModelLifecycle
            return this
        }

        override fun build(): ViewModelComponent {
            // Both savedStateHandle and viewModelLifecycle must be set before build(), or
            // checkBuilderRequirement throws. Neither value reaches ViewModelComponentImpl, so no
            // view model built here receives the SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
            Preconditions.checkBuilderRequirement(viewModelLifecycle, RetainedLifecycleImpl::class.java)
            return ViewModelComponentImpl(componentImpl, retainedComponent)
        }
    }

    /**
     * retainedComponent is taken but not stored, so the view models built here reach only the
     * application component.
     */
    class ViewModelComponentImpl(
        private val componentImpl: ApplicationComponentImpl,
        retainedComponent: ActivityRetainedComponentImpl
    ) : ActivityComponentBuilders.ViewModelC() {
        /**
         * None of these providers is wrapped in DoubleCheck, so every get() constructs a new view
         * model. profileViewModel builds GeneralViewModel, and profileDownloadViewModel builds
         * ComponentViewModel.
         */
        private val forgotPasswordViewModel = SwitchingProvider<Any>(componentImpl, this, id = 0)
        private val profileViewModel = SwitchingProvider<Any>(componentImpl, this, id = 1)
        private val loginViewModel = SwitchingProvider<Any>(componentImpl, this, id = 2)
        private val mainViewModel = SwitchingProvider<Any>(componentImpl, this, id = 3)
        private val profileDownloadViewModel = SwitchingProvider<Any>(componentImpl, this, id = 4)
        private val registerViewModel = SwitchingProvider<Any>(componentImpl, this, id = 5)
        private val updatePasswordViewModel = SwitchingProvider<Any>(componentImpl, this, id = 6)

        /**
         * Builds a new map on each call from the same provider fields. The keys are the same seven
         * class names used in ActivityComponentImpl.viewModelFactory.
         */
        override fun viewModelProviders(): ProviderMap {
            MapBuilder.checkNonnegative(7, "expectedSize")
            val builder = MapBuilder(7)
            builder.put("azul.ui.login.forgotpass.ForgotPasswordViewModel", forgotPasswordViewModel)
            builder.put("azul.azul.ui.azul.ui.GeneralViewModel", profileViewModel)
            builder.put("azul.ui.login.LoginViewModel", loginViewModel)
            builder.put("azul.ui.homei.MainViewModel", mainViewModel)
            builder.put("azul.ui.tools.profiledownloader.ComponentViewModel", profileDownloadViewModel)
            builder.put("azul.ui.login.register.RegisterViewModel", registerViewModel)
            builder.put("azul.ui.login.updateinfo.UpdatePassViewModel", updatePasswordViewModel)
            val providers = builder.build()
            return ProviderMap(providers)
        }

        // Creates the view model selected by id.
        @Suppress("UNCHECKED_CAST")
        private class SwitchingProvider<T>(
            private val componentImpl: ApplicationComponentImpl,
            private val viewModelImpl: ViewModelComponentImpl,
            private val id: Int) : Factory<Any?> {

            /**
             * Ids 1, 2, 3, 5 and 6 resolve the Application from the module context, and ids 0 and
             * 4 need none. Repositories come from the application's DoubleCheck providers, so all
             * view models share one ConfigRepositoryImpl and one AuthRepositoryImpl. Any other id
             * throws AssertionError.
             */
            override fun get(): T {
                return when (id) {
                    0 -> {
                        // Needs only a settings store and the auth repository.
                        azul.ui.login.forgotpass.ForgotPasswordViewModel(
                            componentImpl.provideSettings(),
                            componentImpl.remoteRepository.get() as AuthRepositoryBase
                        ) as T
                    }
                    1 -> {
                        val appModule = componentImpl.appModule
                        val application = Contexts.getApplication(appModule.context)
                        // checkNotNullFromProvides throws NullPointerException if getApplication
                        // returned null.
                        Preconditions.checkNotNullFromProvides(application)
                        azul.azul.ui.azul.ui.GeneralViewModel(
                            application,
                            componentImpl.repository.get() as ConfigRepositoryBase
                        ) as T
                    }
                    2 -> {
                        val appModule = componentImpl.appModule
                        val application = Contexts.getApplication(appModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        // This is the only view model here that takes both repositories alongside
                        // the settings store.
                        azul.ui.login.LoginViewModel(
                            application,
                            componentImpl.provideSettings(),
                            componentImpl.remoteRepository.get() as AuthRepositoryBase,
                            componentImpl.repository.get() as ConfigRepositoryBase
                        ) as T
                    }
                    3 -> {
                        val appModule = componentImpl.appModule
                        val application = Contexts.getApplication(appModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        val settings = componentImpl.provideSettings()
                        val repository = componentImpl.repository.get() as ConfigRepositoryBase
                        val remoteRepository = componentImpl.remoteRepository.get() as AuthRepositoryBase
                        // The first main view model builds the AppDatabase on the file
                        // app_database_quick, using the application context rather than an
                        // activity context, and later ones share it. Write-ahead logging lets reads
                        // run while a write is in progress.
                        val databaseApplicationContext = viewModelImpl.componentImpl.appModule.context.applicationContext
                        val databaseBuilder = Room.databaseBuilder(
                            databaseApplicationContext,
                            AppDatabase::class.java,
                            "app_database_quick"
                        )
                        // Without this setting Room throws when a query runs on the main thread.
                        // With it, such queries run and block that thread.
                        databaseBuilder.allowMainThreadQueries()
                        databaseBuilder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                        // If no migration path exists to the current schema version, Room drops
                        // and recreates the tables, losing their rows, instead of failing to open.
                        databaseBuilder.fallbackToDestructiveMigration()
                        // The DAO is taken from the shared database and wrapped before it reaches
                        // the view model.
                        val serverDao = (componentImpl.database ?: databaseBuilder.build().also { componentImpl.database = it }).serverDao()
                        // Throws NullPointerException if serverDao() returned null.
                        Preconditions.checkNotNullFromProvides(serverDao)
                        azul.ui.homei.MainViewModel(
                            application,
                            settings,
                            repository,
                            remoteRepository,
                            ServerDaoHolder(serverDao)
                        ) as T
                    }
                    4 -> {
                        // Takes no constructor arguments and needs nothing from the components.
                        azul.ui.tools.profiledownloader.ComponentViewModel() as T
                    }
                    5 -> {
                        val appModule = componentImpl.appModule
                        val application = Contexts.getApplication(appModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        // Takes the same three arguments as UpdatePassViewModel in id 6: the
                        // application, a settings store and the auth repository.
                        azul.ui.login.register.RegisterViewModel(
                            application,
                            componentImpl.provideSettings(),
                            componentImpl.remoteRepository.get() as AuthRepositoryBase
                        ) as T
                    }
                    6 -> {
                        val appModule = componentImpl.appModule
                        val application = Contexts.getApplication(appModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        azul.ui.login.updateinfo.UpdatePassViewModel(
                            application,
                            componentImpl.provideSettings(),
                            componentImpl.remoteRepository.get() as AuthRepositoryBase
                        ) as T
                    }
                    else -> throw AssertionError(id)
                }
            }
        }

    }

    //endregion
    //endregion
}
