package com.global.search.ui

// The query is only exposed once the state holds results.
private val SearchViewState.resultQuery: String?
    get() = query.takeIf { this is SearchViewState.Result }
