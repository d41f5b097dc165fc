package clock;

// Wall-clock time source handed to the transport runtime.
public class Clock {
}
