// Stand-in: the Facebook SDK's codeless event binding classes (real, facebook-core 17.0.0) under the names the app imports.
package app.codeless

import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent

typealias EventMapping = EventBinding
typealias MappingMethod = EventBinding.MappingMethod
typealias ActionType = EventBinding.ActionType
typealias JsonPath = PathComponent
typealias JsonParameter = ParameterComponent
