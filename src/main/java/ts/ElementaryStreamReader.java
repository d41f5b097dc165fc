package ts;

// Reads one elementary stream carried in PES packets.
public interface ElementaryStreamReader {
}
