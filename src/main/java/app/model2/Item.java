/*
 * Plain mutable record pairing a name with a count through public fields, with no validation.
 */
package app.model2;

public class Item {
  public String name;
  public int count;
}
