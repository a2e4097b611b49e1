package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel

/** The models one snapshot captured, sent together under the snapshot's name in an aggregate log. */
data class ModelListWrapper<T : IDataModel>(val models: List<T>)
