/*
 * Gives Gson the full List<AttachmentData> type, which erasure would otherwise lose.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData

internal class AttachmentDataListType : TypeToken<List<AttachmentData>>()
