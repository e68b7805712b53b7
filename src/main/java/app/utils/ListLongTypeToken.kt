package app.utils

import com.google.gson.reflect.TypeToken

// Gson type for a list of longs
class ListLongTypeToken : TypeToken<ArrayList<Long>>()
