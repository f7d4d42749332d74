package com.calrenor.kduck.dao.id.impl;

/**
 * Stand-in for the kduck framework's snowflake id generator: time-ordered 64-bit ids made of the
 * milliseconds since 2020-01-01, the data-center and worker numbers, and a sequence.
 */
public class SnowFlakeGenerator {

    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_BITS = 5L;
    private static final long CENTER_BITS = 5L;
    private static final long SEQUENCE_BITS = 12L;
    private static final long MAX_WORKER = ~(-1L << WORKER_BITS);
    private static final long MAX_CENTER = ~(-1L << CENTER_BITS);
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long dataCenterId;
    private final long workerId;
    private long sequence;
    private long lastTimestamp = -1L;

    public SnowFlakeGenerator(long workerId, long dataCenterId) {
        this(workerId, dataCenterId, 0L);
    }

    public SnowFlakeGenerator(long workerId, long dataCenterId, long sequence) {
        if (workerId > MAX_WORKER || workerId < 0 || dataCenterId > MAX_CENTER || dataCenterId < 0) {
            throw new IllegalArgumentException("worker and data-center numbers are 0.." + MAX_WORKER);
        }
        this.workerId = workerId;
        this.dataCenterId = dataCenterId;
        this.sequence = sequence & SEQUENCE_MASK;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return ((timestamp - EPOCH) << (WORKER_BITS + CENTER_BITS + SEQUENCE_BITS))
                | (dataCenterId << (WORKER_BITS + SEQUENCE_BITS))
                | (workerId << SEQUENCE_BITS)
                | sequence;
    }
}
