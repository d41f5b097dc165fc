// Stand-in for FairBid's queuing event sender (outside SDK, not available here): its queue and ready flag.
package com.fyber.fairbid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class zj {
    public final AtomicBoolean d = new AtomicBoolean();
    public final ConcurrentLinkedQueue<Queued> e = new ConcurrentLinkedQueue<>();
    public final List<Queued> sent = new ArrayList<>();

    public void a(Queued event, boolean retry) {
        sent.add(event);
    }

    public static final class Event {
        public final int a;

        public Event(int id) {
            a = id;
        }
    }

    public static final class Queued {
        public final Event a;

        public Queued(Event event) {
            a = event;
        }
    }
}
