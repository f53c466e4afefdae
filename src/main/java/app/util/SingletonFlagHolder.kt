/*
 * Holds one lazily created SingletonFlagHolder whose mutable flag, false by default, is shared by
 * every caller of getSharedInstance.
 */
package app.util

class SingletonFlagHolder private constructor() {

    companion object {
        private var instance: SingletonFlagHolder? = null

        @Synchronized
        fun getSharedInstance(): SingletonFlagHolder {
            return getOrCreateInstance()!!
        }

        fun getOrCreateInstance(): SingletonFlagHolder? {
            if (instance == null) {
                instance = SingletonFlagHolder()
            }
            return instance
        }
    }

    var flag : Boolean = false

}
