// Stand-ins for AndroidX ad services' measurement requests (AX, androidx.privacysandbox.ads.adservices,
// not served): the deletion and web registration requests the measurement client takes.
package ads.measurement

/**
 * Unlike ad services' DeletionRequest, it holds no deletion mode, time range or URIs.
 */
class DeletionRequest

class WebSourceRequest

class WebTriggerRequest
