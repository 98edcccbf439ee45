// Stand-in for Minecraft's TranslationTextComponent: a language key's text with its arguments put in.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : String.valueOf(args[i]);
        }
        // Throws on a missing argument, unlike Minecraft, which shows the raw text instead.
        return String.format(LanguageMap.func_74808_a().func_230503_a_(key), texts);
    }
}
