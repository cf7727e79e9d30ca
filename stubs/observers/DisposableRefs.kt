// Stand-ins for RxJava's disposable references under renamed names (I).
package observers

import disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class DisposableCell : AtomicReference<Disposable?>()

class DisposableSlot : AtomicReference<Disposable?>()
