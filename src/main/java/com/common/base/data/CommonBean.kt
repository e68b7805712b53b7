/*
 * A non-abstract, open form of Common that can be created and subclassed directly.
 */
package com.common.base.data

open class CommonBean<T> : Common<T>()
