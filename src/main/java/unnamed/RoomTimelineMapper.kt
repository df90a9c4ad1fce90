/*
 * Turns RankedItem timeline entries into cjl results on top of np0. mapTimelineEvent switches on
 * the item's type, returns null for skipped types and hands state content to mapStateContent. That
 * method pairs the state key with a zxd value or a membership record. For messages and states, v
 * and z first resolve the item through a kxg chain on event.f() and fall back to event.a(). They
 * flag the event as pinned when that chain resolves.
 */
package unnamed

class RoomTimelineMapper constructor(
    roomStore: RoomStore,
    matrixClient: MatrixClient,
    keyStore: KeyStore3,
    scrollDirection: ScrollDirection = ScrollDirection.e.a(),
) : np0(roomStore, matrixClient, keyStore, scrollDirection) {
    
    /**
     * Looks the user up by userId alone; roomId is not read.
     */
    override suspend fun A(roomId: kkh, userId: mrm) = kkf.a(
        k()
            .a(userId)
            .C()
    )
    
    /**
     * Any null step in the chain falls back to event.a(), which must then be a zze or the cast
     * throws.
     */
    private fun extractTimelineMessage(event: RankedItem): zze {
        val timelineMessage = event
            .f()
            ?.b()
            ?.let(kxg::b)
            ?.a()
            ?.j()
            ?: event.a() as zze
        return timelineMessage
    }
    
    /**
     * Only a gmm.a from f() starts the chain; otherwise event.a() must be a kxh.e.d.
     */
    private fun extractTimelineState(event: RankedItem): x4l {
        val timelineState = (event.f() as? gmm.a)
            ?.b()
            ?.let(kxg::c)
            ?.a()
            ?.j()
            ?: event.a() as kxh.e.d
        val content = timelineState.k()
        // A non-null, non-empty k() selects x4l.c.a; a null or empty one selects x4l.c.c with a()
        // alone.
        return if (!content.isNullOrEmpty()) {
            x4l.c.a(timelineState.a(), B(timelineState.k() ?: timelineState.a()))
        } else {
            x4l.c.c(timelineState.a())
        }
    }
    
    override suspend fun v(
        content: zze, event: RankedItem?,
    ): cjl? {
        // Content whose c() is a bxg.d is dropped before the event is examined.
        if (content.c() is bxg.d) return null
        val item = event
        if (item != null) {
            val message = extractTimelineMessage(item)
            // Pinned only when the kxg::b step yields non-null; an f() that is not a gmm.a gives
            // false.
            val isPinned = ((item.f() as? gmm.a)
                ?.b()
                ?.let(kxg::b) != null)
            return w(message = message, isPinned = isPinned)
        }
        // Reached only for a null event; z11.a receives the message and null is returned.
        z11.a("Actual timeline event must not be null")
        return null
    }
    
    override suspend fun y(event: RankedItem): cjl? {
        return mapTimelineEvent(event)
    }
    
    private suspend fun mapTimelineEvent(event: RankedItem): cjl? {
        // Throws ClassCastException unless event.a() is a qjh.
        val item = event.a() as qjh
        // The first matching branch is taken, and any unlisted type goes to f.
        return when (item) {
            is kxh.e.a -> null
            is kxh.a.b -> null
            is kxh.a.a -> null
            is yxe -> null
            is xze -> null
            is jtg -> null
            is pmg -> null
            is gtg -> cjl.f
            is xjm -> e(item, item.g())
            is eeh -> o(
                event,
                item,
            )
            
            is thc -> t(
                item,
                event.d(),
                mg7.a(event.getId().a()),
                event,
            )
            
            is xyj -> mapStateContent(
                content = item,
                stateKey = jf7.c(event) ?: "",
            )
            else -> f(item)
        }
    }
    
    /**
     * Every branch except Snapshot and f47 wraps stateKey with a fixed or content-derived zxd in
     * cjl.h. Unrecognized types become cjl.c, named by their simple class name, or by "Unknown"
     * when the class has none.
     */
    private suspend fun mapStateContent(content: xyj, stateKey: String): cjl? {
        return when (content) {
            is g5f -> {
                cjl.h(
                    stateKey,
                    zxd.n(content.s().mapKeys { it.key.b() })
                )
            }
            is cxl -> {
                cjl.h(
                    stateKey,
                    zxd.r(content.h()),
                )
            }
            is ys8 -> {
                cjl.h(
                    stateKey,
                    zxd.i,
                )
            }
            is p2d -> {
                cjl.h(
                    stateKey,
                    zxd.l(content.h())
                )
            }
            is ao4 -> {
                cjl.h(
                    stateKey,
                    zxd.g,
                )
            }
            is bj0 -> {
                cjl.h(
                    stateKey,
                    zxd.e(content.h())
                )
            }
            is l3i -> {
                cjl.h(
                    stateKey,
                    zxd.a,
                )
            }
            is u1j -> {
                cjl.h(
                    stateKey,
                    zxd.b,
                )
            }
            is z0j -> {
                cjl.h(
                    stateKey,
                    zxd.o,
                )
            }
            is wz8 -> {
                cjl.h(
                    stateKey,
                    zxd.j,
                )
            }
            is hvm -> {
                cjl.h(
                    stateKey,
                    zxd.c,
                )
            }
            is tp1 -> {
                cjl.h(
                    stateKey = stateKey,
                    content = zxd.f,
                )
            }
            is z87 -> {
                cjl.h(
                    stateKey,
                    zxd.h,
                )
            }
            is u3a -> {
                cjl.h(
                    stateKey,
                    zxd.k,
                )
            }
            is ioe -> {
                // Always reports z0i.ADDED; no field of the content is read here.
                cjl.h(
                    stateKey,
                    zxd.m(z0i.ADDED),
                )
            }
            is r9e -> {
                cjl.h(
                    stateKey,
                    zxd.t,
                )
            }
            is m12 -> {
                cjl.h(
                    stateKey,
                    zxd.s,
                )
            }
            is k7l -> {
                cjl.h(
                    stateKey,
                    zxd.p(content.j()),
                )
            }
            is hh -> {
                cjl.h(
                    stateKey,
                    zxd.d,
                )
            }
            is Snapshot -> {
                // Looks up the member named by stateKey; a missing user leaves displayName null.
                val user = k()
                    .a(mrm(stateKey))
                    .C()
                val displayName = user?.h()
                // This when over Membership is exhaustive, so a new Membership value fails
                // compilation until it is mapped here.
                val mapped = when (content.l()) {
                    Membership.INVITE -> odc.INVITED
                    Membership.JOIN -> odc.JOINED
                    Membership.KNOCK -> odc.KNOCKED
                    Membership.LEAVE -> odc.LEFT
                    Membership.BAN -> odc.BANNED
                }
                cjl.g(
                    userId = stateKey,
                    displayName = displayName,
                    membership = mapped
                )
            }
            is f47 -> null
            else -> cjl.c(
                sourceType = content::class.simpleName ?: "Unknown",
                stateKey = stateKey,
                stateType = "Unsupported state content type: ${content::class.simpleName}",
            )
        }
    }
    
    /**
     * Mirrors v for state events: extractTimelineState passes through gjc.i, and the kxg::c step
     * sets the pinned flag.
     */
    override suspend fun z(
        message: kxh.e.d,
        originServerTs: kkh,
        messageId: mg7,
        event: RankedItem?,
    ): cjl? {
        val item = event
        return if (item != null) {
            b(
                message,
                gjc.i(extractTimelineState(item)),
                originServerTs,
                messageId,
                item,
                ((item.f() as? gmm.a)
                    ?.b()
                    ?.let(kxg::c) != null),
            )
        } else {
            // Same null-event handling as v.
            z11.a("Actual timeline event must not be null")
            null
        }
    }
}
