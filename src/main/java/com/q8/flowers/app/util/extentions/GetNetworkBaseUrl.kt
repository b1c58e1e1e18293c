/*
 * Turns failed HTTP responses into something a caller can show or inspect. One function pulls a
 * single message string out of a Retrofit HttpException's error body. The other deserializes a raw
 * error body into an ErrorModel with Gson. Both fall back to a fixed default ("Error", or the
 * BAD_RESPONSE model) when the body is missing or the caught parse errors occur.
 */
package com.q8.flowers.app.util.extentions

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.q8.flowers.app.domain.model.responseapimodel.ErrorModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorStatus
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

fun getHttpExceptionString(error: HttpException): String {
    val response: Response<*>? = error.response()
    var errorMsg = "Error"
    // With no error body, the default "Error" is returned without parsing.
    val body = response?.errorBody() ?: return errorMsg
    try {
        val results = JSONObject(body.string())
        if (results.length() > 0) {
            // "message" wins over "title": {"title":"Not found","message":"Missing"} gives
            // "Missing", and an object with neither key keeps "Error".
            errorMsg = when {
                results.has("message") -> results.getString("message")
                results.has("title") -> results.getString("title")
                else -> errorMsg
            }
        }
    } catch (ex: Exception) {
        // The exception is swallowed, so a body that is not a JSON object yields "Error".
        ex.message
    }
    return errorMsg
}

fun getHttpExceptionError(error: ResponseBody): ErrorModel {
    // This BAD_RESPONSE model is returned when reading or parsing the body fails.
    var errorModel = ErrorModel("", 0, 0, ErrorStatus.BAD_RESPONSE)
    val gson = Gson()
    val adapter: TypeAdapter<ErrorModel> = gson.getAdapter(ErrorModel::class.java)
    try {
        // The default model is replaced only when the whole body parses.
        errorModel = adapter.fromJson(error.string())
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: JsonParseException) {
        e.printStackTrace()
    }
    return errorModel
}
