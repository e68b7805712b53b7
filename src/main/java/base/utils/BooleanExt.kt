package base.utils

fun Boolean?.booleanToInt(): Int = if (this == true) 1 else 0
