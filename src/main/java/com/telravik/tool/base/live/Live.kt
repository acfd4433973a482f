package com.telravik.tool.base.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A value holder that screens observe: [setValue] on the main thread, [observeData] while the owner is alive. */
class Live<T> : MutableLiveData<T>() {

    fun observeData(owner: LifecycleOwner, block: (T) -> Unit) {
        // Called only while the owner is at least started; the observer is removed when the owner
        // is destroyed.
        observe(owner, Observer { block(it) })
    }
}
