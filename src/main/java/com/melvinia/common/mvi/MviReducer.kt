/*
 * Holds a screen's current state in a state flow and its one-off events in an EventFlow, both
 * observed as LiveData. Subclasses push states and events and launch work with runAsync, whose
 * results come back in viewModelScope. setViewModelScope must run first, and it adds any
 * configured exception handler, which reports failures under reducerName. Saving to and restoring
 * from a Bundle go through an MviViewStateStore.
 */
package com.melvinia.common.mvi

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.melvinia.common.coroutines.AppCoroutineScope
import com.melvinia.common.coroutines.EventFlow
import com.melvinia.common.lifecycle.Event
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class MviReducer<A, S : Any, E : Any>(
    coroutineConfig: MviCoroutineConfig? = null,
    viewStateStore: MviViewStateStore<S>? = null
) : ViewStateReducer<A, S, E>, DefaultLifecycleObserver {

    abstract val reducerName: String

    /**
     * Stays unset until setViewModelScope runs, so pushEvent without a scope and the runAsync
     * defaults throw before then.
     */
    lateinit var viewModelScope: CoroutineScope

    private val coroutineExceptionHandler =
        coroutineConfig?.coroutineExceptionHandler?.let {
            MviReducerExceptionHandler(
                key = CoroutineExceptionHandler,
                coroutineExceptionHandler = it,
                reducer = this
            )
        }

    /**
     * Lazy because reducerName is abstract and is not yet set by a subclass while this constructor
     * runs.
     */
    private val mviViewStateStore: MviViewStateStore<S> by lazy {
        viewStateStore ?: DefaultMviViewStateStore(reducerName)
    }

    /**
     * Construction throws when either the config or its appCoroutineScope is null.
     */
    var appCoroutineScope: AppCoroutineScope =
        coroutineConfig?.appCoroutineScope
            ?: throw IllegalArgumentException(
                "MviCoroutineConfig is null. No AppCoroutineScope has been provided!"
            )

    /**
     * Lazy so initialState is first read after the subclass has been constructed.
     */
    private val stateStream: MutableStateFlow<MviViewState<S>> by lazy {
        MutableStateFlow(MviViewState(initialState))
    }

    private val eventStream: EventFlow<E> = EventFlow()

    override fun subscribeToViewStates(): LiveData<MviViewState<S>> =
        stateStream.asStateFlow().asLiveData()

    override fun subscribeToEvents(): LiveData<Event<E>> =
        eventStream.event.asLiveData()

    override fun getLastViewState(): S = stateStream.value.viewState

    override fun pushState(viewState: S, updateUi: Boolean) {
        // The previous state is ignored, and the new wrapper carries updateUi alongside the state.
        stateStream.update { MviViewState(viewState, updateUi) }
    }

    override fun pushEvent(viewEvent: E, coroutineScope: CoroutineScope?) {
        (coroutineScope ?: viewModelScope).launch { eventStream.setValue(viewEvent) }
    }

    internal fun setViewModelScope(scope: CoroutineScope) {
        viewModelScope =
            if (coroutineExceptionHandler != null) {
                // Coroutines launched in this scope inherit the handler, so uncaught failures
                // reach it tagged with reducerName.
                scope + coroutineExceptionHandler
            } else {
                scope
            }
    }

    fun saveViewState(bundle: Bundle) {
        onSaveViewState()
            .let { mviViewStateStore.save(bundle, it) }
    }

    fun restoreViewState(bundle: Bundle) {
        // A null result from the store skips onRestoreViewState.
        mviViewStateStore.restore(bundle)
            ?.let { onRestoreViewState(it) }
    }

    fun <T> runAsync(
        scope: CoroutineScope = viewModelScope,
        action: suspend () -> T,
    ) {
        scope.launch { action() }
    }

    fun <T> runAsync(
        scope: CoroutineScope = viewModelScope,
        action: suspend () -> T,
        onResult: (T) -> Unit,
    ) {
        scope.launch {
            val result = action()

            // The result is always delivered within the view model scope
            if (scope == viewModelScope) {
                onResult(result)
            } else {
                val job = viewModelScope.launch { onResult(result) }
                job.join()
            }
        }
    }

    /**
     * map runs inside the action's coroutine, in the given scope, before the result is delivered.
     */
    fun <T, R> runAsync(
        scope: CoroutineScope = viewModelScope,
        action: suspend () -> T,
        map: (T) -> R,
        onResult: (R) -> Unit,
    ) = runAsync(scope, { action().let(map) }, onResult)
}

private class MviReducerExceptionHandler(
    override val key: CoroutineExceptionHandler.Key,
    private val coroutineExceptionHandler: MviCoroutineExceptionHandler,
    private val reducer: MviReducer<*, *, *>
) : CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        coroutineExceptionHandler.handleException(
            coroutineName = reducer.reducerName,
            coroutineContext = context,
            exception = exception
        )
    }
}
