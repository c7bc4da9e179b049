package unnamed;

/**
 * What the MiLink-side code calls the host card it lays out (a host detail's height is applied for
 * it); AncHostSpec is that card's spec. The earbuds' noise control mode is AncMode2.
 */
public interface AncMode {
}
