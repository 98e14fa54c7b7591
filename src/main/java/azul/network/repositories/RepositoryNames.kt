package azul.network.repositories

import azul.network.base.BaseRes

// The names the repository blocks use for the repository classes and for the service's replies.
typealias ConfigRepositoryImpl = ConfigRepositoryBase.ConfigRepositoryImpl
typealias AuthRepositoryImpl = AuthRepositoryBase.AuthRepositoryImpl
typealias Response<T> = BaseRes<T>
typealias BaseResponse = Any
typealias NetworkResult<T> = azul.network.base.NetworkResult<T>
typealias Resource<T> = azul.network.base.NetworkResult<T>
typealias VpnControlResponse = geo.IpResponse
