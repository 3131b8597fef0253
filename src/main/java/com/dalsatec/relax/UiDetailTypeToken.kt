/*
 * Captures the UiDetail type used when loadJsItems parses JSON with Gson.
 */
package com.dalsatec.relax

import com.google.gson.reflect.TypeToken

class UiDetailTypeToken : TypeToken<RelaxJsContentHelper.UiDetail>()
