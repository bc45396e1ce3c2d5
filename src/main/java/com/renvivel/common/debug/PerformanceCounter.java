/*
 * Times repeated runs of a code section and keeps their count, total, minimum and maximum.
 * startTracing returns a tracer that notes System.nanoTime. stopTracing or close adds the elapsed
 * time to the counter's shared state and hands the counter to its Reporter, by default a
 * debug-level LogPrinter line tagged with the name. createIf returns NOP_COUNTER when disabled,
 * and its tracers record and report nothing.
 */
package com.renvivel.common.debug;

import android.util.LogPrinter;
import android.util.Printer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PerformanceCounter
{
    private static class PrinterReporter implements Reporter
    {
        private final Printer printer;

        protected PrinterReporter(Printer printer)
        {
            this.printer = Objects.requireNonNull(printer);
        }

        @Override
        public final void report(PerformanceCounter counter, long elapsed)
        {
            // Produces lines such as "#3 elapsed:12 total:40 avg/min/max:13/9/19", where 40 over 3
            // runs rounds to 13.
            StringBuilder buffer = new StringBuilder().append("#").append(counter.getTimes()).append(" elapsed:");
            buffer.append(elapsed).append(" total:").append(counter.getTotalElapsed()).append(" avg/min/max:").append(counter.getAverage()).append("/").append(counter.getMin()).append("/").append(counter.getMax());
            this.printer.println(buffer.toString());
        }
    }

    public static abstract interface Reporter
    {
        public abstract void report(PerformanceCounter counter, long elapsed);
    }

    public static abstract interface Tracer extends AutoCloseable
    {
        @Override
        public abstract void close();

        public abstract long stopTracing();
    }

    private class TracerImpl implements Tracer
    {
        private PerformanceCounter counter = PerformanceCounter.this;
        private long startNanos = System.nanoTime();

        @Override
        public void close()
        {
            // A negative start marks a tracer that is already stopped, so close after stopTracing,
            // or a second close, does nothing.
            if (this.startNanos >= 0L)
            {
                stopTracing();
            }
        }

        @Override
        public long stopTracing()
        {
            assert this.startNanos >= 0L;
            long elapsed = System.nanoTime() - this.startNanos;
            this.startNanos = -1L;
            // The total stays in nanoseconds, while min and max take the converted value, so
            // getMin and getMax are already in the counter's unit.
            this.counter.totalNanos += elapsed;
            elapsed = this.counter.toUnit(elapsed);
            if (this.counter.minNanos > elapsed)
            {
                this.counter.minNanos = elapsed;
            }
            if (this.counter.maxNanos < elapsed)
            {
                this.counter.maxNanos = elapsed;
            }
            this.counter.times += 1;
            // Reporting happens after times is incremented, so the report already counts this run.
            this.counter.reporter.report(this.counter, elapsed);
            return elapsed;
        }
    }

    /**
     * Only startTracing is overridden, so this counter's statistics stay at their initial values.
     */
    public static final PerformanceCounter NOP_COUNTER = new PerformanceCounter(null, null)
    {
        @Override
        public Tracer startTracing()
        {
            return PerformanceCounter.NOP_TRACER;
        }
    };
    static final Tracer NOP_TRACER = new Tracer()
    {
        @Override
        public void close()
        {
        }

        @Override
        public long stopTracing()
        {
            return 0L;
        }
    };
    private long times;
    private long totalNanos;
    /**
     * These are sentinels until the first stop: while times is zero, getMin returns Long.MAX_VALUE
     * and getMax returns Long.MIN_VALUE.
     */
    private long minNanos = Long.MAX_VALUE;
    private long maxNanos = Long.MIN_VALUE;
    private final String name;
    private final TimeUnit unit;
    private Reporter reporter;

    private PerformanceCounter(String name, TimeUnit unit)
    {
        this.name = name;
        this.unit = unit;
        this.reporter = new PrinterReporter(new LogPrinter(3, name));
    }

    private long toUnit(long elapsed)
    {
        // A null unit leaves nanoseconds unchanged. convert truncates, so 1,999,999 ns becomes 1
        // ms.
        return this.unit == null ? elapsed : this.unit.convert(elapsed, TimeUnit.NANOSECONDS);
    }

    public static PerformanceCounter create(String name)
    {
        return create(name, TimeUnit.MILLISECONDS);
    }

    public static PerformanceCounter create(String name, TimeUnit unit)
    {
        return new PerformanceCounter(name, unit);
    }

    public static PerformanceCounter createIf(boolean enabled, String name)
    {
        return createIf(enabled, name, TimeUnit.MILLISECONDS);
    }

    public static PerformanceCounter createIf(boolean enabled, String name, TimeUnit unit)
    {
        return enabled ? create(name, unit) : NOP_COUNTER;
    }

    public long getAverage()
    {
        if (this.times > 0L)
        {
            // Averages in nanoseconds before converting: 3,000,000 ns over 2 runs gives 1,500,000
            // ns, which becomes 1 ms.
            return toUnit(Math.round((double) this.totalNanos / this.times));
        }
        return 0L;
    }

    public long getMax()
    {
        return this.maxNanos;
    }

    public long getMin()
    {
        return this.minNanos;
    }

    public long getTimes()
    {
        return this.times;
    }

    public long getTotalElapsed()
    {
        return toUnit(this.totalNanos);
    }

    public void setPrinter(Printer printer)
    {
        setReporter(new PrinterReporter(printer));
    }

    public void setReporter(Reporter reporter)
    {
        this.reporter = Objects.requireNonNull(reporter);
    }

    public Tracer startTracing()
    {
        return new TracerImpl();
    }
}
