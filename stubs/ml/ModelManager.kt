// The Facebook SDK's on-device model manager (the real facebook-core) under the names TaskRunnable imports:
// models are downloaded, which never happens here, so there is no prediction.
package ml

typealias ModelManager = com.facebook.appevents.ml.ModelManager

typealias ModelTask = com.facebook.appevents.ml.ModelManager.Task
