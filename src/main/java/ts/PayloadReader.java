package ts;

// Consumes the payload of one MPEG-TS stream.
public interface PayloadReader {
}
