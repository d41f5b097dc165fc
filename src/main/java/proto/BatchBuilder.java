/*
 * Wraps one Batch, created eagerly, that callers fill through instance.
 */
package proto;

public class BatchBuilder {
    public Batch instance = new Batch();
}
