/*
 * Keeps a FIFO queue of items alongside a token count. release spends one token to enqueue an
 * item, consume spends one without enqueuing, and refill adds one. takeItem polls the head of the
 * queue and returns null when it is empty.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Queue;

public class TokenBucket {
    public final int capacity;
    public final int maxFill;
    public final Queue items;
    public int tokens;
    public final boolean leaky;

    public TokenBucket(int capacity, int maxFill, int tokens, boolean leaky) {
        Checks.checkArgument(capacity > 0);
        Checks.checkArgument(maxFill >= 0);
        Checks.checkArgument(tokens >= 0);
        this.capacity = capacity;
        this.maxFill = maxFill;
        this.items = new LinkedList();
        this.tokens = tokens;
        this.leaky = leaky;
    }

    public void enqueue(Object item) {
        this.items.add(item);
    }

    public void consume() {
        Checks.checkArgument(this.tokens > 0);
        this.tokens--;
    }

    public int size() {
        return this.items.size();
    }

    public void refill() {
        this.tokens++;
    }

    /**
     * Counts tokens and queued items together. Example: maxFill 3 with 2 tokens and 2 items gives
     * 4 > 3, so the bucket is full.
     */
    public boolean isFull() {
        return this.tokens + this.size() > this.maxFill;
    }

    public Object takeItem() {
        return this.items.poll();
    }

    public void release(Object obj) {
        Checks.checkNotNull(obj);
        // A leaky bucket fails Checks.checkArgument when no token is left. A non-leaky one logs an
        // error and drops the item instead.
        if (this.leaky) {
            Checks.checkArgument(this.tokens > 0);
            this.tokens--;
            this.enqueue(obj);
        } else if (this.tokens > 0) {
            this.tokens--;
            this.enqueue(obj);
        } else {
            LogFacade.error("BUCKET", "Tried to release value %s from an empty bucket!", obj);
        }
    }
}
