/*
 * Decodes a protobuf-style binary stream into a tree of message objects rooted at RootMessage.
 * Each parse method runs the same loop: it reads a tag and stops to build its result when the tag
 * is 0. Otherwise it splits the tag into field number and wire type, checks the wire type for
 * known fields, and stores the value in a local that began at a default. A nested message is
 * handed to its own parse method through the reader that readMessage returns, so the call depth
 * follows the nesting of the data. Unknown field numbers are skipped by wire type rather than
 * rejected; a scalar field seen twice keeps its last value, while repeated fields append.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static methods are declared here, and the class is abstract, so callers use it through the
 * class name and never create an instance.
 */
public abstract class WireParser {

  /**
   * Builds the top-level message by looping over fields until the end tag. Fields 9, 15, 17, 18,
   * 19 and 21 are repeated and collect into lists, fields 16 and 25 feed two integer-keyed maps,
   * and all other known fields overwrite a single local.
   */
  public static RootMessage parseRootMessage(WireReader r) throws IOException {
    // Defaults used when a field never appears: NONE for enums, 0 for numbers, false for booleans,
    // "" for strings and null for the runtime and index submessages, so RootMessage always
    // receives non-null strings and collections.
    Platform platform = Platform.NONE;
    List<String> splits = new ArrayList<>();
    List<BlobPair> blobs = new ArrayList<>();
    List<SourceEntry> sources = new ArrayList<>();
    // Both maps are filled one entry at a time by parseMapEntry, bodies from field 16 and
    // groupBodies from field 25. A repeated key replaces the earlier body because HashMap.put
    // overwrites.
    HashMap<Integer, BodyMessage> bodies = new HashMap<>();
    HashMap<Integer, BodyMessage> groupBodies = new HashMap<>();
    List<FlagsMessage> flags = new ArrayList<>();
    List<ItemGroup> groups = new ArrayList<>();
    List<RecordEntry> records = new ArrayList<>();
    String exports = "";
    String executable = "";
    String command = "";
    int fileNumber = 0;
    int binaryForm = 0;
    int major = 0;
    int selfExecIdx = 0;
    int execVersion = 0;
    boolean noWrite = false;
    SectionMessage runtime = null;
    IndexMessage index = null;
    // This copies the value platform holds right now, which is NONE. A later field 1 does not
    // change execPlat, so execPlat stays NONE unless field 24 itself is present.
    Platform execPlat = platform;
    String traceTitle = "";
    String exec = "";
    while (true) {
      // A zero tag marks the end of the message.
      int tag = r.readTag();
      if (tag == 0) {
        // Arguments are positional and follow the RootMessage constructor, not field-number order
        // (for example execPlat from field 24 comes second). Any new field must be inserted at the
        // matching constructor position.
        return new RootMessage(
          platform, execPlat, traceTitle, exec, exports, fileNumber, binaryForm, major,
          executable, splits, selfExecIdx, runtime, command, blobs, sources, bodies,
          groupBodies, flags, groups, records, execVersion, noWrite, index);
      }
      // In the protobuf wire format a tag packs (field << 3) | wireType, so tag 18 splits into
      // field 2 with wire type 2, and tag 8 into field 1 with wire type 0.
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      // Each case checks the wire type before reading. That way a field whose encoding disagrees
      // with the expected type goes to checkWireType instead of being read as the wrong kind of
      // value and misaligning every later tag.
      switch (fieldNumber) {
        case 1:
          // Wire type 0 is a varint. The enum number is read as int32 and mapped through
          // Platform.forNumber.
          expectVarint(fieldNumber, wireType);
          platform = Platform.forNumber(r.readInt32());
          break;
        case 2:
          // Wire type 2 is length-delimited, used here for strings, bytes and nested messages
          // alike.
          expectLengthDelimited(fieldNumber, wireType);
          traceTitle = r.readString();
          break;
        case 3:
          expectLengthDelimited(fieldNumber, wireType);
          exec = r.readString();
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          exports = r.readString();
          break;
        case 5:
          expectVarint(fieldNumber, wireType);
          fileNumber = r.readInt32();
          break;
        case 6:
          expectVarint(fieldNumber, wireType);
          binaryForm = r.readInt32();
          break;
        case 7:
          expectVarint(fieldNumber, wireType);
          major = r.readInt32();
          break;
        case 8:
          expectLengthDelimited(fieldNumber, wireType);
          executable = r.readString();
          break;
        case 9:
          expectLengthDelimited(fieldNumber, wireType);
          // Repeated string field: each occurrence appends, so two field-9 entries yield a list of
          // two in encounter order.
          splits.add(r.readString());
          break;
        case 10:
          expectLengthDelimited(fieldNumber, wireType);
          // A second field 10 replaces the first parsed section instead of merging with it.
          runtime = parseSection(r.readMessage());
          break;
        case 14:
          expectLengthDelimited(fieldNumber, wireType);
          command = r.readString();
          break;
        case 15:
          expectLengthDelimited(fieldNumber, wireType);
          sources.add(parseEntry(r.readMessage()));
          break;
        case 16:
          expectLengthDelimited(fieldNumber, wireType);
          // Each field-16 occurrence carries one key/body pair, which parseMapEntry decodes and
          // puts into bodies.
          parseMapEntry(r.readMessage(), bodies);
          break;
        case 17:
          expectLengthDelimited(fieldNumber, wireType);
          flags.add(parseFlags(r.readMessage()));
          break;
        case 18:
          expectLengthDelimited(fieldNumber, wireType);
          groups.add(parseGroup(r.readMessage()));
          break;
        case 19:
          expectLengthDelimited(fieldNumber, wireType);
          records.add(parseRecord(r.readMessage()));
          break;
        case 20:
          expectVarint(fieldNumber, wireType);
          selfExecIdx = r.readInt32();
          break;
        case 21:
          expectLengthDelimited(fieldNumber, wireType);
          blobs.add(parseBlobs(r.readMessage()));
          break;
        case 22:
          expectVarint(fieldNumber, wireType);
          execVersion = r.readInt32();
          break;
        case 23:
          expectVarint(fieldNumber, wireType);
          // Booleans arrive as varints; readBool turns the varint into the flag.
          noWrite = r.readBool();
          break;
        case 24:
          expectVarint(fieldNumber, wireType);
          execPlat = Platform.forNumber(r.readInt32());
          break;
        case 25:
          expectLengthDelimited(fieldNumber, wireType);
          parseMapEntry(r.readMessage(), groupBodies);
          break;
        case 26:
          expectLengthDelimited(fieldNumber, wireType);
          // Like runtime, index remains null when field 26 is absent.
          index = parseIndex(r.readMessage());
          break;
        // Field numbers without a case, including 11 to 13 here, fall to default. They are
        // consumed by skipField using their wire type so the loop stays aligned on the next tag.
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Wraps a raw stream in a WireReader and decodes it as the top-level message. No other setup is
   * needed before calling it.
   */
  public static RootMessage parseFrom(InputStream in) throws IOException {
    return parseRootMessage(WireReader.newInstance(in));
  }

  /**
   * Decodes a one-field wrapper whose field 1 holds raw bytes. It is used for the attr field of
   * DetailsMessage.
   */
  public static BytesValue parseBytes(WireReader r) throws IOException {
    // Starts as an empty array, so an absent field yields a zero-length value rather than null.
    byte[] value = new byte[0];
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new BytesValue(value);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readBytes();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes eight fields: five 64-bit varint numbers and three location or sample strings. It
   * serves both as list elements in summaries and bodies and as the key of an index entry.
   */
  public static StatsMessage parseStats(WireReader r) throws IOException {
    long count = 0;
    long sum = 0;
    long min = 0;
    String min_location = "";
    long max = 0;
    String max_location = "";
    long mean = 0;
    String sample = "";
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // Constructor order here matches field-number order 1 through 8.
        return new StatsMessage(
            count, sum, min, min_location, max, max_location, mean, sample);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          count = r.readInt64();
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          sum = r.readInt64();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          min = r.readInt64();
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          min_location = r.readString();
          break;
        case 5:
          expectVarint(fieldNumber, wireType);
          max = r.readInt64();
          break;
        case 6:
          expectLengthDelimited(fieldNumber, wireType);
          max_location = r.readString();
          break;
        case 7:
          expectVarint(fieldNumber, wireType);
          mean = r.readInt64();
          break;
        case 8:
          expectLengthDelimited(fieldNumber, wireType);
          sample = r.readString();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes a string key paired with an optional header. The header stays null when field 2 is
   * missing, and the result is appended to the root's sources list.
   */
  public static SourceEntry parseEntry(WireReader r) throws IOException {
    String key = "";
    HeaderMessage value = null;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new SourceEntry(key, value);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          key = r.readString();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          value = parseHeader(r.readMessage());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes two independent byte fields. Each defaults to an empty array, and a repeated
   * occurrence replaces the earlier bytes.
   */
  public static BlobPair parseBlobs(WireReader r) throws IOException {
    byte[] value = new byte[0];
    byte[] files_zip = new byte[0];
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new BlobPair(value, files_zip);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readBytes();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          files_zip = r.readBytes();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes a record whose start value is read as int32 while its end value is read as int64, so
   * the two bounds have different ranges.
   */
  public static RecordEntry parseRecord(WireReader r) throws IOException {
    int begin = 0;
    String attr = "";
    String value = "";
    long end = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new RecordEntry(begin, attr, value, end);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          begin = r.readInt32();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          attr = r.readString();
          break;
        case 3:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readString();
          break;
        case 4:
          expectVarint(fieldNumber, wireType);
          end = r.readInt64();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes counts plus two lists of StatsMessage. Fields 4 and 6 share parseStats but go into
   * separate lists, so their order within each list follows the encounter order of that field.
   */
  public static SummaryMessage parseSummary(WireReader r) throws IOException {
    long num_splits = 0;
    List<StatsMessage> split_stats = new ArrayList<>();
    long num_tasks = 0;
    long num_tries = 0;
    List<StatsMessage> task_stats = new ArrayList<>();
    long num_stages = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // The constructor takes the three counts before split_stats, then num_stages, then
        // task_stats, matching field numbers 1 to 6 after grouping.
        return new SummaryMessage(
            num_splits, num_tasks, num_tries, split_stats, num_stages, task_stats);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          num_splits = r.readInt64();
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          num_tasks = r.readInt64();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          num_tries = r.readInt64();
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          split_stats.add(parseStats(r.readMessage()));
          break;
        case 5:
          expectVarint(fieldNumber, wireType);
          num_stages = r.readInt64();
          break;
        case 6:
          expectLengthDelimited(fieldNumber, wireType);
          task_stats.add(parseStats(r.readMessage()));
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes a titled group whose items come from repeated field 2. An empty group returns an empty
   * item list, not null.
   */
  public static ItemGroup parseGroup(WireReader r) throws IOException {
    List<GroupItem> items = new ArrayList<>();
    String title = "";
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new ItemGroup(title, items);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          title = r.readString();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          items.add(parseItem(r.readMessage()));
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes one group item with three int32 counters and three strings.
   */
  public static GroupItem parseItem(WireReader r) throws IOException {
    String value = "";
    String trace = "";
    String attr = "";
    int count = 0;
    int first = 0;
    int last = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // Constructor order differs from field order: count, first and last (fields 2 to 4) come
        // before trace and attr (fields 5 and 6), but value (field 1) leads.
        return new GroupItem(value, count, first, last, trace, attr);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readString();
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          count = r.readInt32();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          first = r.readInt32();
          break;
        case 4:
          expectVarint(fieldNumber, wireType);
          last = r.readInt32();
          break;
        case 5:
          expectLengthDelimited(fieldNumber, wireType);
          trace = r.readString();
          break;
        case 6:
          expectLengthDelimited(fieldNumber, wireType);
          attr = r.readString();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes details with strings, a count, raw bytes and an optional wrapped byte value.
   */
  public static DetailsMessage parseDetails(WireReader r) throws IOException {
    byte[] value = new byte[0];
    String label = "";
    String title = "";
    long count = 0;
    BytesValue attr = null;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // Argument order moves value (field 4) after count. attr stays null unless field 6
        // appears.
        return new DetailsMessage(label, title, count, value, attr);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          label = r.readString();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          title = r.readString();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          count = r.readInt64();
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readBytes();
          break;
        // Field 5 has no case, so it is skipped through the default branch.
        case 6:
          expectLengthDelimited(fieldNumber, wireType);
          attr = parseBytes(r.readMessage());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes a header made of two enum fields and an optional summary.
   */
  public static HeaderMessage parseHeader(WireReader r) throws IOException {
    // GWP_ASAN and UNKNOWN are the defaults used when fields 1 and 2 are absent; summary stays
    // null without field 3.
    HeaderMessage.State state = HeaderMessage.State.GWP_ASAN;
    HeaderMessage.Trigger trigger = HeaderMessage.Trigger.UNKNOWN;
    SummaryMessage summary = null;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new HeaderMessage(state, trigger, summary);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          state = HeaderMessage.State.forNumber(r.readInt32());
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          trigger = HeaderMessage.Trigger.forNumber(r.readInt32());
          break;
        case 3:
          expectLengthDelimited(fieldNumber, wireType);
          summary = parseSummary(r.readMessage());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes a flat message of four 64-bit varints, three booleans and two strings. It has no
   * nested parse calls, and each result is appended to the root's flags list.
   */
  public static FlagsMessage parseFlags(WireReader r) throws IOException {
    long begin = 0;
    long init = 0;
    long pip_begin = 0;
    boolean zero = false;
    boolean main = false;
    boolean pthreads = false;
    String exports_args = "";
    String launch_type = "";
    long ident = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new FlagsMessage(
            begin, init, pip_begin, zero, main, pthreads, exports_args, launch_type, ident);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          begin = r.readInt64();
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          init = r.readInt64();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          pip_begin = r.readInt64();
          break;
        case 4:
          expectVarint(fieldNumber, wireType);
          zero = r.readBool();
          break;
        case 5:
          expectVarint(fieldNumber, wireType);
          main = r.readBool();
          break;
        case 6:
          expectVarint(fieldNumber, wireType);
          pthreads = r.readBool();
          break;
        case 7:
          expectLengthDelimited(fieldNumber, wireType);
          exports_args = r.readString();
          break;
        case 8:
          expectLengthDelimited(fieldNumber, wireType);
          launch_type = r.readString();
          break;
        case 9:
          expectVarint(fieldNumber, wireType);
          ident = r.readInt64();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes one label/count pair; parseBody collects these from its repeated field 3.
   */
  public static CounterMessage parseCounter(WireReader r) throws IOException {
    String value = "";
    long count = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new CounterMessage(value, count);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          value = r.readString();
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          count = r.readInt64();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes the runtime section: mixed int32, int64 and boolean varints, two strings, and one
   * nested details message that stays null when field 10 is absent.
   */
  public static SectionMessage parseSection(WireReader r) throws IOException {
    int flags = 0;
    String title = "";
    int first = 0;
    String size = "";
    boolean zenith = false;
    int count = 0;
    int next = 0;
    boolean depth = false;
    long histogram = 0;
    DetailsMessage details = null;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new SectionMessage(
            flags, title, first, size, zenith, count, next, depth, histogram, details);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          flags = r.readInt32();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          title = r.readString();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          first = r.readInt32();
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          size = r.readString();
          break;
        case 5:
          expectVarint(fieldNumber, wireType);
          zenith = r.readBool();
          break;
        case 6:
          expectVarint(fieldNumber, wireType);
          count = r.readInt32();
          break;
        case 7:
          expectVarint(fieldNumber, wireType);
          next = r.readInt32();
          break;
        case 8:
          expectVarint(fieldNumber, wireType);
          depth = r.readBool();
          break;
        case 9:
          expectVarint(fieldNumber, wireType);
          histogram = r.readInt64();
          break;
        case 10:
          expectLengthDelimited(fieldNumber, wireType);
          details = parseDetails(r.readMessage());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes an index holding one timestamp and a repeated list of entries parsed by
   * parseIndexEntry.
   */
  public static IndexMessage parseIndex(WireReader r) throws IOException {
    List<IndexEntry> records = new ArrayList<>();
    long last_called_timestamp = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new IndexMessage(last_called_timestamp, records);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          last_called_timestamp = r.readInt64();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          records.add(parseIndexEntry(r.readMessage()));
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Each entry's key is a full StatsMessage parsed from field 1, which stays null if field 1 never
   * appears, followed by two 64-bit counters.
   */
  public static IndexEntry parseIndexEntry(WireReader r) throws IOException {
    StatsMessage key = null;
    long count = 0;
    long last_called_timestamp = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        return new IndexEntry(key, count, last_called_timestamp);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectLengthDelimited(fieldNumber, wireType);
          key = parseStats(r.readMessage());
          break;
        case 2:
          expectVarint(fieldNumber, wireType);
          count = r.readInt64();
          break;
        case 3:
          expectVarint(fieldNumber, wireType);
          last_called_timestamp = r.readInt64();
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  /**
   * Decodes the body stored as a map value. It has five repeated fields, two of them plain string
   * lists (fields 7 and 9) and three parsed submessage lists, plus four scalar fields.
   */
  public static BodyMessage parseBody(WireReader r) throws IOException {
    List<CounterMessage> counters = new ArrayList<>();
    List<String> roots = new ArrayList<>();
    List<String> ids = new ArrayList<>();
    List<StatsMessage> runs = new ArrayList<>();
    List<DetailsMessage> platform_groups = new ArrayList<>();
    int head = 0;
    long label = 0;
    String next = "";
    long current = 0;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // Positional order again differs from field numbers: roots (field 7) and ids (field 9) sit
        // before runs (field 4) and platform_groups (field 5).
        return new BodyMessage(
            head, next, counters, roots, ids, runs, platform_groups, label, current);
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          head = r.readInt32();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          next = r.readString();
          break;
        case 3:
          expectLengthDelimited(fieldNumber, wireType);
          counters.add(parseCounter(r.readMessage()));
          break;
        case 4:
          expectLengthDelimited(fieldNumber, wireType);
          runs.add(parseStats(r.readMessage()));
          break;
        case 5:
          expectLengthDelimited(fieldNumber, wireType);
          platform_groups.add(parseDetails(r.readMessage()));
          break;
        case 6:
          expectVarint(fieldNumber, wireType);
          label = r.readInt64();
          break;
        case 7:
          expectLengthDelimited(fieldNumber, wireType);
          roots.add(r.readString());
          break;
        case 8:
          expectVarint(fieldNumber, wireType);
          current = r.readInt64();
          break;
        case 9:
          expectLengthDelimited(fieldNumber, wireType);
          ids.add(r.readString());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
  }

  // Entries without a value are not added to the map.
  public static void parseMapEntry(WireReader r, Map<Integer, BodyMessage> map) throws IOException {
    // Key defaults to 0, so an entry with a value but no key field is stored under key 0.
    int key = 0;
    BodyMessage value = null;
    while (true) {
      int tag = r.readTag();
      if (tag == 0) {
        // break instead of return so the null check below runs after the whole entry has been
        // read.
        break;
      }
      int fieldNumber = WireReader.getTagFieldNumber(tag);
      int wireType = WireReader.getTagWireType(tag);
      switch (fieldNumber) {
        case 1:
          expectVarint(fieldNumber, wireType);
          key = r.readInt32();
          break;
        case 2:
          expectLengthDelimited(fieldNumber, wireType);
          value = parseBody(r.readMessage());
          break;
        default:
          r.skipField(wireType);
          break;
      }
    }
    // When the map already holds this key, put replaces the earlier body, so the last entry with a
    // given key wins.
    if (value != null) {
      map.put(key, value);
    }
  }

  /**
   * Field values read as strings, bytes or nested messages must use wire type 2; checkWireType
   * receives the field number, the expected type and the actual type.
   */
  public static void expectLengthDelimited(int field, int wireType) throws IOException {
    WireReader.checkWireType(field, 2, wireType);
  }

  /**
   * Every integer, enum and boolean field in this parser is expected as wire type 0, the varint
   * encoding.
   */
  public static void expectVarint(int field, int wireType) throws IOException {
    WireReader.checkWireType(field, 0, wireType);
  }
}
