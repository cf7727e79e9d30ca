// AndroidX lifecycle's MutableLiveData under a renamed name; the real lifecycle does the work.
package livedata

class ObservableState : androidx.lifecycle.MutableLiveData<Any?>()
