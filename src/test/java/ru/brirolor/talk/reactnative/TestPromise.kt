/*
 * Test double for a React Native Promise that records either the resolved value or a reject code,
 * so module tests can assert how a call settled. Every reject overload funnels into rejectWith.
 */
package ru.brirolor.talk.reactnative

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap

/** Records how a native module settled its promise. */
class TestPromise : Promise {
    /**
     * resolved cannot tell a null result from no result, so isResolved records that resolve was
     * called.
     */
    var resolved: Any? = null
    var isResolved = false
    var rejectCode: String? = null

    override fun resolve(value: Any?) {
        isResolved = true
        resolved = value
    }

    override fun reject(code: String, message: String?) = rejectWith(code)
    override fun reject(code: String, throwable: Throwable?) = rejectWith(code)
    override fun reject(code: String, message: String?, throwable: Throwable?) = rejectWith(code)
    override fun reject(throwable: Throwable) = rejectWith(null)
    override fun reject(throwable: Throwable, userInfo: WritableMap) = rejectWith(null)
    override fun reject(code: String, userInfo: WritableMap) = rejectWith(code)
    override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) = rejectWith(code)
    override fun reject(code: String, message: String?, userInfo: WritableMap) = rejectWith(code)
    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = rejectWith(code)
    @Deprecated("")
    override fun reject(message: String) = rejectWith(null)

    /**
     * Overloads without a code, or with a null one, record the fixed code "rejected", so
     * rejectCode is non-null after any rejection. Neither path resets the other's fields.
     */
    private fun rejectWith(code: String?) {
        rejectCode = code ?: "rejected"
    }
}
