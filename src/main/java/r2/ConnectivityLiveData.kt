package r2

typealias ConnectivityLiveData = connectivity.ConnectivityLiveData
