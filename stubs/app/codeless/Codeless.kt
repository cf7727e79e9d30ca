// Stand-in: the Facebook SDK's PathComponent (real, facebook-core 17.0.0) under the name the app imports; its
// JSONObject constructor is internal to facebook-core, and the app builds path components through this name.
package app.codeless

import com.facebook.appevents.codeless.internal.PathComponent

typealias JsonPath = PathComponent
