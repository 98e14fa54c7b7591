package azul.storage.database

typealias ConfigDaoImpl = ServerDaoImpl
