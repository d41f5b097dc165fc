package util;

import java.util.HashSet;

// A set of int flags.
public class FlagSet extends HashSet<Integer> {
}
