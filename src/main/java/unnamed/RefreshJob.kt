/*
 * Runs an endless refresh loop over a DeskStore as a resumable three-argument job, plus two static
 * helpers that empty working collections under the store's lock. Each turn waits until the store
 * reports pending work and then asks recordModifications. If that returns true, it runs a
 * FrameTask inside the gate's frame, then takes and clears the store's change set and sends a
 * signal. If it returns false, the loop goes back to waiting. Working lists and maps are created
 * once per job and saved to fields with the stage before each suspension, so a resume restores the
 * same instances and continues at the matching step.
 */
package unnamed

import java.util.ArrayList

class RefreshJob(
    @JvmField val store: DeskStore,
    completion: Continuation?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Together with the fields below, holds the loop's collections across suspensions; these stay
     * null until the first save in step 0.
     */
    @JvmField var records: MutableList<Any?>? = null
    @JvmField var removed: MutableList<Any?>? = null
    @JvmField var batch: MutableList<Any?>? = null
    @JvmField var pendingA: ObjectMap? = null
    @JvmField var pendingB: ObjectMap? = null
    @JvmField var pendingC: ObjectMap? = null
    @JvmField var keys: MutableSet<Any?>? = null
    @JvmField var pendingD: ObjectMap? = null
    /**
     * 0 means not yet started, 1 resumes the wait and 2 resumes after the frame; any other value
     * is rejected on resume.
     */
    @JvmField var stage: Byte = 0
    @JvmField var gate: Gate? = null

    /**
     * Starts a new job with the given gate and reports suspension regardless of what the first run
     * returned, since the loop in invokeSuspend only exits with the suspend marker.
     */
    override fun invoke(scopeArg: Any?, gateArg: Any?, completionArg: Any?): Any? {
        val gate = gateArg as Gate
        val completion = completionArg as Continuation
        val job = RefreshJob(store, completion)
        job.gate = gate
        job.invokeSuspend(Unit)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = this.stage
        val records: MutableList<Any?>
        val removed: MutableList<Any?>
        val batch: MutableList<Any?>
        val pendingA: ObjectMap
        val pendingB: ObjectMap
        val pendingC: ObjectMap
        val keys: MutableSet<Any?>
        val pendingD: ObjectMap
        val gate: Gate?
        var step: Int
        // A nonzero stage means this is a resume; restoring every saved collection keeps the
        // instances the FrameTask was built with.
        if (stage.toInt() != 0) {
            if (stage.toInt() != 1 && stage.toInt() != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pendingD = this.pendingD!!
            keys = this.keys!!
            pendingC = this.pendingC!!
            pendingB = this.pendingB!!
            pendingA = this.pendingA!!
            batch = this.batch!!
            removed = this.removed!!
            records = this.records!!
            gate = this.gate
            ResultChecks.throwOnFailure(result)
            step = stage.toInt()
        } else {
            ResultChecks.throwOnFailure(result)
            gate = this.gate
            val recordsList = ArrayList<Any?>()
            val removedList = ArrayList<Any?>()
            val batchList = ArrayList<Any?>()
            val counter = CountHolder.value
            pendingA = ObjectMap()
            pendingB = ObjectMap()
            pendingC = ObjectMap()
            // keys is a SetView over pendingC rather than a separate set.
            val view = SetView(pendingC)
            pendingD = ObjectMap()
            records = recordsList
            keys = view
            removed = removedList
            batch = batchList
            step = 0
        }
        // Step 0 waits for work, step 1 checks for modifications and runs the frame, and step 2
        // drains changes and signals; every path returns to step 0.
        loop@ while (true) {
            when (step) {
                0 -> {
                    synchronized(store.prefs) {}
                    val s1 = store
                    this.gate = gate
                    this.records = records
                    this.removed = removed
                    this.batch = batch
                    this.pendingA = pendingA
                    this.pendingB = pendingB
                    this.pendingC = pendingC
                    this.keys = keys
                    this.pendingD = pendingD
                    // Stage and collections are stored before the possible suspension so a resume
                    // continues at step 1.
                    this.stage = 1
                    val outcome: Any?
                    if (!s1.hasPendingWork()) {
                        // The waiter wraps the intercepted job and is made cancellable before it
                        // can be parked.
                        val waiter = WaitingContinuation(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        // work may have arrived while the waiter was being set up
                        val toResume = synchronized(s1.prefs) {
                            if (s1.hasPendingWork()) {
                                waiter
                            } else {
                                // Parked under the same lock that guards the check, so work added
                                // afterwards can reach it through s1.waiter.
                                s1.waiter = waiter
                                null
                            }
                        }
                        // Resumed outside the lock when work arrived in the gap, so the waiter is
                        // not left parked.
                        toResume?.resume(Unit)
                        var waited = waiter.awaitResult()
                        if (waited !== SuspendMarker.COROUTINE_SUSPENDED) {
                            waited = Unit
                        }
                        outcome = waited
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        break@loop
                    }
                    step = 1
                    continue@loop
                }
                1 -> {
                    // When recordModifications returns false, the loop goes back to waiting
                    // without running a frame.
                    if (store.recordModifications()) {
                        val s1 = store
                        // The task receives every working collection; they are reused across turns
                        // rather than recreated.
                        val task = FrameTask(s1, pendingC, pendingD, records, removed, pendingA, batch, pendingB, keys)
                        this.gate = gate
                        this.records = records
                        this.removed = removed
                        this.batch = batch
                        this.pendingA = pendingA
                        this.pendingB = pendingB
                        this.pendingC = pendingC
                        this.keys = keys
                        this.pendingD = pendingD
                        // Stage 2 is saved first so a resume after withFrame goes straight to
                        // draining.
                        this.stage = 2
                        if (gate!!.withFrame(task, this) === suspended) {
                            break@loop
                        }
                        step = 2
                        continue@loop
                    }
                    step = 0
                    continue@loop
                }
                else -> {
                    val s = store
                    val vector: ObjectVector = synchronized(s.prefs) {
                        val changes = s.changes
                        // A nonempty change set is snapshotted, then changes, both tracked sets,
                        // tracked and values are cleared, so the next turn starts empty; an empty
                        // set yields the shared empty vector and clears nothing.
                        if (changes.size != 0) {
                            val snapshot = ObjectSets.toVector(changes)
                            s.changes.clear()
                            val holder = s.trackedSets
                            (holder.first as ObjectSet).clear()
                            (holder.second as ObjectSet).clear()
                            s.tracked.clear()
                            val collected = ObjectVector(snapshot.size)
                            val content = snapshot.content
                            val size = snapshot.size
                            for (index in 0 until size) {
                                val entry = content[index] as Entry
                                // Each change is paired with the value removed for it, or null
                                // when none was stored, before values is cleared outright.
                                val removedValue = s.values.remove(entry)
                                collected.add(Pair(entry, removedValue))
                            }
                            s.values.clear()
                            collected
                        } else {
                            ObjectVectors.empty
                        }
                    }
                    val content = vector.content
                    val size = vector.size
                    for (index in 0 until size) {
                        val pair = content[index] as Pair<*, *>
                        val entry = pair.first as Entry
                        val value = pair.second as EntryValue
                    }
                    // The counter is reset to 0 before the signal is sent.
                    val handle = store.signals
                    (handle.first as AtomicCounter).set(0)
                    (handle.second as SignalChannel).send(Signal(1.toByte()))
                    step = 0
                    continue@loop
                }
            }
        }
        // Reached only through break@loop, which happens only when the wait or the frame
        // suspended.
        return suspended
    }

    companion object {
        /**
         * Under the store lock, it first clears the two plain lists. It then closes and releases
         * every entry in closableList, closableSet and lateSet, and completes every entry in
         * completedSet. Finally it empties the list and all four maps.
         */
        @JvmStatic
        fun clearStores(
            store: DeskStore,
            firstList: MutableList<Any?>,
            secondList: MutableList<Any?>,
            closableList: MutableList<Any?>,
            closableSet: ObjectMap,
            completedSet: ObjectMap,
            clearedSet: ObjectMap,
            lateSet: ObjectMap
        ) {
            synchronized(store.prefs) {
                firstList.clear()
                secondList.clear()
                val size = closableList.size
                for (i in 0 until size) {
                    val entry = closableList[i] as ClosableEntry
                    entry.close()
                    store.release(entry)
                }
                closableList.clear()
                // metadata bytes below 0x80 mark occupied slots, eight per word
                val setElements = closableSet.elements
                val setMetadata = closableSet.metadata
                // The index of the last metadata word is size minus 2; with fewer than two words
                // the scan is skipped.
                val setLast = setMetadata.size - 2
                if (setLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = setMetadata[index]
                        // A word is skipped only when each of its eight bytes has the top bit set
                        // and bit 0 clear, so a word with no occupied slot costs a single test.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before the last and 7 for the last: at
                            // index == setLast the inverted difference is -1, and ushr 31 gives 1.
                            val count = 8 - ((index - setLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot s of word i maps to element 8i + s, e.g. word 2 slot 3
                                    // is element 19.
                                    val entry = setElements[(index shl 3) + slot] as ClosableEntry
                                    entry.close()
                                    store.release(entry)
                                }
                                word = word shr 8
                            }
                            // Only the last word yields count 7, so this ends the scan there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == setLast) {
                            break
                        }
                        index++
                    }
                }
                // Cleared only after the scan has visited every slot.
                closableSet.clear()
                val doneElements = completedSet.elements
                val doneMetadata = completedSet.metadata
                val doneLast = doneMetadata.size - 2
                if (doneLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = doneMetadata[index]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((index - doneLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Entries in this map are completed, not closed or released.
                                if ((word and 0xffL) < 128L) {
                                    (doneElements[(index shl 3) + slot] as ClosableEntry).complete()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == doneLast) {
                            break
                        }
                        index++
                    }
                }
                completedSet.clear()
                // clearedSet is emptied without touching its entries.
                clearedSet.clear()
                val lateElements = lateSet.elements
                val lateMetadata = lateSet.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = lateMetadata[index]
                        // Same scan as above, closing and releasing each entry in lateSet.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((index - lateLast).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val entry = lateElements[(index shl 3) + slot] as ClosableEntry
                                    entry.close()
                                    store.release(entry)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lateLast) {
                            break
                        }
                        index++
                    }
                }
                lateSet.clear()
            }
        }

        /**
         * Replaces the list's contents with the store's pending entries and empties store.pending;
         * the copy and the clear share one lock, so nothing can be added between them.
         */
        @JvmStatic
        fun drainPending(list: MutableList<Any?>, store: DeskStore) {
            list.clear()
            synchronized(store.prefs) {
                val k = store.pending
                val size = k.size
                for (i in 0 until size) {
                    list.add(k[i] as Entry)
                }
                store.pending.clear()
            }
        }
    }
}
