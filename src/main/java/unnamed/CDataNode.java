/*
 * Leaf node that keeps character data verbatim: it serializes its whole text inside CDATA markers,
 * and text() returns that same unescaped text.
 */
package unnamed;

import java.io.IOException;

public class CDataNode extends LeafNode {
   public CDataNode(String text) {
      super(text);
   }

   @Override
   public String nodeName() {
      return "#cdata";
   }

   @Override
   public void outerHtmlHead(Appendable appendable, Attachment.Settings settings) throws IOException {
      // The text is appended raw between the markers, with no escaping.
      appendable.append("<![CDATA[").append(this.getWholeText()).append("]]>");
   }

   @Override
   public String text() {
      return this.getWholeText();
   }

   @Override
   public CDataNode clone() {
      return (CDataNode)super.clone();
   }
}
