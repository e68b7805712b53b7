package app.utils

import com.google.gson.reflect.TypeToken

// Gson type for a list of strings
class ListStringTypeToken : TypeToken<ArrayList<String>>()
