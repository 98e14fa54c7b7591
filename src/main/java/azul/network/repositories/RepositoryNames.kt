package azul.network.repositories

// The names the repository blocks use for the repository classes and for the service's result.
typealias ConfigRepositoryImpl = ConfigRepositoryBase.ConfigRepositoryImpl
typealias AuthRepositoryImpl = AuthRepositoryBase.AuthRepositoryImpl
typealias NetworkResult<T> = azul.network.base.NetworkResult<T>
