package app.storage

import com.google.gson.reflect.TypeToken

// The type of the "cookies" value: a set of token strings, stored as JSON.
class CookieSetTypeToken : TypeToken<HashSet<String>>()
