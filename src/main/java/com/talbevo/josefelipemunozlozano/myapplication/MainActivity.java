/*
 * Runs the main screen of a drinking card game, where each dealing method takes the next number
 * from a shuffled deck and shows the image in cardArray and the text in explicaciones at that
 * number. The three kinds of deck are int arrays of card numbers, each with its own position
 * counter. When a counter passes its deck's last dealt position, it returns to zero and
 * RandomizeArray reshuffles that deck in place. A purchase flag, read in onCreate from the default
 * SharedPreferences, switches the normal deck to a larger one and unlocks the poker and punishment
 * decks; without it those two show an overlay instead of a card. Dealing a bottle or dice card
 * reveals a button that starts the matching activity, and other handlers open the roulette,
 * purchase or store screens or toggle the explanation panel.
 */
package com.talbevo.josefelipemunozlozano.myapplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Random;

/**
 * Keeps the card tables, decks and counters as instance fields, so they live only as long as this
 * activity instance. onCreate must shuffle the decks and set the purchase flag before any dealing
 * method runs.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Unlock flag, false until checkSharedPreferences finds the stored boolean true. It selects
     * the normal deck in juegoNormal and decides whether cartasPoker and juegoCastigo deal a card
     * or show the overlay.
     */
    boolean purchase = false;
    /**
     * Card texts indexed by card number 0 to 102, aligned with cardArray. The decks use them as
     * follows: 1–10 in randomArray1, 11–35 in randomArray2, 11–76 except 53 in
     * randomizedArray2Append, and 77–102 in randomArray3. Entries 0 and 53 are in no deck, so they
     * are never dealt. Repeated texts such as 57–62 or 73–74 make that rule come up more often in
     * a shuffled deck.
     */
    String[] explicaciones =
            {
//0
                    "0carta",
//1
                    "Coloca un vaso con cerveza o la bebida de tu elección en el centro de los jugadores. Por turnos los jugadores deben agregar una carta al vaso hasta que se caiga al menos una carta. Como regla la carta que es colocada debe tener al menos dos esquinas en el aire y dos esquinas dentro del bulto de cartas que ya fue colocado.",
//2
                    "Coloca las cartas boca abajo en un círculo dependiendo de qué tan extenso quieres que sea el juego y luego 3 cartas en el centro (pueden ser más para que dure mas). Por turnos adivina si la carta boca abajo es negra o roja. Si adivinas correctamente puedes mandarle a otro jugador la cantidad de segundos de la carta, si te equivocas debes de tomar la cantidad de segundos de la carta. Las cartas del centro valen doble.",
//3
                    "Coloca 7 cartas boca abajo. Cuando comiencen coloca la primera carta boca arriba y por turnos al jugador que le toque debe adivinar si la carta que sigue es más alta o más baja. Si un jugador se equivoca esa persona debe de tomar y se reinicia el juego con cartas nuevas hasta que logren llegar al final.",
//4
                    "Toma cartas igual a el número de jugadores (5 cartas si son 5 jugadores). Una de esas cartas debe de ser un joker (o un a si no lo tienes) y que no se repita esta carta en las otras cartas. Se barajea y se coloca las tarjetas boca abajo. Cada jugador toma una carta y a quien le toque el joker debe tomar un shot.",
//5
                    "Se colocan todas las tarjetas sobre un vaso. Por turnos debes de soplar la pila de cartas fuera del vaso- El soplido puede ser tan intenso y largo como guste el jugador, pero debe caerse al menos una carta. Quien sople la última carta fuera del vaso pierde.",
//6
                    "Pones el deck de cartas alrededor de la cerveza u otra bebida en círculo. Cada quien va sacando una carta, el primero en romper el círculo debe tomar el contenido de la cerveza o el vaso.",
//7
                    "Cada jugador debe construir una pirámide usando 7 cartas, el último en construirla debe tomar",
//8
                    "Se le da 4 cartas a cada jugador. Por turnos todos los jugadores ponen una carta boca abajo y cuando todos lo hayan hecho se revela cual carta fue. El jugador que haya puesto la carta de mayor denominación se queda con todas las cartas de esa ronda. Gana el jugador que tenga más cartas al final de las 4 rondas. En caso de empate se reparten la mitad de las cartas los jugadores del empate. Este es un juego tanto de estrategia como de suerte ya que debes pensar cuando te conviene más tirar cartas de alta denominación.",
//9
                    "Cada jugador toma una carta y sin ver que carta es se la coloca en la frente. El que va primero es el jugador a la izquierda del dealer. Este debe decidir si foldear o no y se continua así en círculo hasta qué todos hayan tomado una decisión. Una vez que todos tomaron una decisión se colocan las cartas en la mesa. El jugador con la carta de mayor denominación que no foldeara gana la ronda- puede mandarle los segundos de su carta a cualquier jugador de la mesa. (si hay empate hay dos ganadores) Cualquier jugador que haya foldeado y tenga una carta de menor o igual valor que la ganadora toma 2 segundos. Cualquier jugador que foldeara y tenga una carta de mayor denominación que el ganador toma los segundos del valor de su carta. Cualquiera que no foldeara y pierda toma la diferencia entre su carta y la carta ganadora.",
//10
                    "El objetivo es fácil, no te quedes con la carta más baja de la ronda (A es la más alta). El jugador a la izquierda del dealer es el primero en empezar y debe escoger entre pasar y quedarse su carta o intercambiarla con la persona a su izquierda. El dealer es el último, él puede pasar y quedarse su carta o cambiar su carta con la carta de amero arriba del deck de cartas (no puede robarle al primer jugador que jugó). El jugador con la carta más baja toma.",
//11
                    "Cada quien hace un gemido, el mejor manda un shot a la persona que escoja, el peor toma un shot.",
//12
                    "Cada quien tiene 3 vidas y por turnos dicen algo que nunca han hecho, si alguien de la mesa lo ha hecho pierde una vida. Debe tomar el primero en perder sus vidas. Escojan un castigo si cachan a alguien mintiendo.",
//13
                    "En cualquier punto del juego el jugador a quien le toco esta carta puede poner el dedo sobre la mesa. La última persona en poner su dedo debe de tomar.",
//14
                    "Caricachupas…. Presenta…. Nombres de…..[categoría de su gusto]. Toma la primera persona que no se le ocurra algo de la categoría.",
//15
                    "A cada persona se le asigna un numero de vikingo con el que se identificara el resto del juego. La persona a quien le toco la carta comienza diciendo “vikingo 1 llamando a (vikingo de su selección). El jugador a quien llamo debe poner sus manos en la frente en forma de cuerno y llamar a otro vikingo, mientras que los jugadores a su derecha e izquierda tienen que hacer movimiento de remar con los brazos. Pierde quien se distraiga y no haga el movimiento correcto o quien olvide su número de vikingo.",
//16
                    "Todos los jugadores deben tirarse al suelo, el último en hacerlo debe de tomar.",
//17
                    "El primer jugador dice una palabra y el jugador siguiente dice una palabra que tenga que ver con la primera palabra que se dijo. Si alguien dice algo que no queda un jugador puede decir discrepo y si los demás jugadores están de acuerdo que no tiene nada que ver entonces debe de tomar el que se equivocó. Si un jugador dice discrepo, pero los demás jugadores consideran que la palabra si esta correcta toma el jugador que levanto el falso. Ejemplo: 1er jugador “pelota”, 2do: “football” (en el futbol se usan pelotas), 3ero “básquetbol”, 4to “playa” ¡Discrepo!",
//18
                    "En círculo el primer jugador dice una palabra y el jugador siguiente debe decir todas las palabras previas y agregar una palabra nueva. Pierde quien se trave o equivoque con una palabra.",
//19
                    "Puedes poner una regla que los demás jugadores deben de seguir y debe durar hasta que algún otro jugador saque una regla nueva.",
//20
                    "Cada jugador escoge un animal y hace el sonido de ese animal para identificarse (por ejemplo, moo en vez de vaca). Comienza con el jugador que sacó la carta y este jugador debe llamar a otro jugador usando el sonido de su animal SIN reír y SIN mostrar los dientes. Ejemplo: moo llamando a miau.",
//21
                    "El jugador saca la cámara de su celular (o la del celular que usan para jugar), lo apunta a algún lugar y cuenta hasta 3. Los demás jugadores tienen hasta entonces para lograr posicionarse para la foto, todos los jugadores que no salgan deben de tomar.",
//22
                    "Todos los jugadores deben empezar a tomar su bebida. El jugador que saco la carta puede dejar de tomar en cualquier momento. Los demás jugadores pueden dejar de tomar cuando la persona a su derecha deje de tomar. ",
//23
                    "Todos los jugadores deben de tomar",
//24
                    "El jugador que saco la carta dicta el abecedario en su cabeza hasta que alguien más lo para. Por orden los jugadores deben usar un adjetivo que empiece con la letra que toco para describir su pinga/pepa. Pierde quien no se le ocurra una palabra o repita una que ya se usó. Ejemplo: “G” Mi pinga es grande, mi pinga es golosa, etc.",
//25
                    "Cada jugador comienza contando un numero empezando por el jugador que saco la carta. Cada que toque un número que contenga un 5 o sea múltiplo de 5 se debe decir zip en vez del número y cada qué haya un 7 o sea múltiplo de 7 se debe decir zap en vez del número. Si el numero incluye un 5 y un 7 se dice zip zap. Como reto adicional cada que se diga un zip o zap se invierte el orden en el que los jugadores dicen un numero (en vez de la derecha a la izquierda)",
//26
                    "Por orden los jugadores deben decir los números romanos (I,II,III,IV…) pero en vez de usar I deben decir waka, en vez de V wollo y en vez de X wololo.",
//27
                    "Durante los siguientes 3 turnos los jugadores deben pronunciar las r como rr, si alguien se equivoca debe de tomar.",
//28
                    "Comienza quien saco la carta haciendo una pregunta a algún jugador y ese jugador debe contestar con otra pregunta a otro jugador. Pierde la primera persona qué conteste con una respuesta o repita una pregunta.",
//29
                    "Cuando gustes levantas las manos al cielo (no tiene que ser en este momento). Todos deben levantar las manos al aire, el último en hacerlo debe de tomar.",
//30
                    "La persona más vieja debe de tomar",
//31
                    "Escoge una persona y pregúntale alguna pregunta de cultura general, si contesta bien debes de tomar 2 veces, si contesta mal él debe de tomar.",
//32
                    "Todos deben decir sus miedos, el que de menos miedo debe tomar",
//33
                    "El jugador con el cabello más largo debe de tomar",
//34
                    "Debes mantener tus ojos abiertos un minuto entero sin parpadear, si no lo logras debes de tomar",
//35
                    "Ganando un enemigo- Escoge un jugador y debe acabarse su bebida",
//36
                    "Todos saquen sus celulares, el jugador con más contactos asigna un shot, el que tenga menos contactos debe de tomar",
//37
                    "Toma un billete y pártelo a la mitad, de lo contrario toma un shot",
//38
                    "Pregúntale a un hombre algo sobre automóviles o a una mujer algo sobre cocina, si contesta mal deberá dar un shot",
//39
                    "Escoge una persona- esa persona debe decirte mr Frodo por el resto del juego, puedes hacer que tomen por ti 3 veces durante el juego",
//40
                    "Si una persona dice mal algo en español o le falta al respeto a este hermoso lenguaje de cualquier manera por el resto del juego debe de tomar",
//41
                    "Todos los fumadores deben de tomar",
//42
                    "Todos deben ponerse serios y continuar el juego, la primera persona en sonreír o reír debe de tomar",
//43
                    "Todos deben darle un brofist a la persona que saco esta carta, el ultimo debe de tomar",
//44
                    "Todos los jugadores con barba deben de tomar",
//45
                    "Di una palabra y los otros jugadores deben de decir palabras que rimen, si alguien no puede deberá de tomar",
//46
                    "De ahora en adelante solo tú puedes ir al baño. Si alguien más desea ir al baño deberá convencerte de que le cedas tu título del rey del trono o de lo contrario el rey actual del trono decide que es lo que esa persona toma y después le cede su título a la última persona qué fue al baño",
//47
                    "Todos sacan una moneda y la giran la primera moneda en dejar de girar toma y la ultima en dejar de girar escoge a quien manda una bebida",
//48
                    "Cada que establezcas contacto visual con otro jugador ambos deben de tomar",
//49
                    "Escoge un jugador y debe comenzar a tomar hasta que digas que pare, pero si logra acabarse su bebida antes de que lo digas se invierten los roles y ese jugador hace la misma dinámica contigo",
//50
                    "A partir de ahora solo tú puedes hablar con personas que no estén activamente jugando este juego. Si se rompe esta regla deberá de tomar quien lo haga.",
//51
                    "Di un objeto y todos los jugadores deben encontrar uno y traerlo. Cada jugador que no pueda debe de tomar. Si solo tu encuentras el objeto debes tomar triple.",
//52
                   "Tira dados por turno y al primero que le salga un doble debe de tomar",
//53
                    "Tararea una canción, la primera persona en adivinar escoge quien toma. Si nadie adivina tu tomas.",
//54
                    "Escoge otro jugador y compitan para ver quien se acaba su bebida primero, el perdedor debe tomar un shot",
//55
                    "Has una pregunta de quién es el más probable. Los jugadores votan por la persona que más probablemente haya hecho eso y esa persona tiene que tomar. (Por ejemplo quien es más probable que no haya llegado a clases por quedarse dormido)",
//56
                    "Júntense todos viendo hacia abajo y a la cuenta de tres volteen a ver a la derecha o a la izquierda. Si estás viendo a una persona a la cara, ambos toman y el último de los dos en hacerlo debe tomar doble.",
//57
                    "Saca una carta de castigo",
//58
                    "Saca una carta de castigo",
//59
                    "Saca una carta de castigo",
//60
                    "Saca una carta de castigo",
//61
                    "Saca una carta de castigo",
//62
                    "Saca una carta de castigo",
//63
                    "Saca un juego con cartas de pokar",
//64
                    "Saca un juego con cartas de pokar",
//65
                    "Saca un juego con cartas de pokar",
//66
                    "Saca un juego con cartas de pokar",
//67
                    "Gira la ruleta",
//68
                    "Gira la ruleta",
//69
                    "Gira la ruleta",
//70
                    "Coloca un vaso en el centro de la mesa y agrega la bebida que gustes en la cantidad que gustes. Existen otras 3 cartas de la copa del rey dentro de la baraja. La persona que saque la carta número 4 del rey debe tomarse el contenido del vaso. Alternativamente si el juego ya va a acabar y aun no salen los 4 reyes saquen un juego con cartas. El perdedor de ese juego debe tomarse la copa del rey y con eso se concluye el ponte pedo.",
//71
                    "Coloca un vaso en el centro de la mesa y agrega la bebida que gustes en la cantidad que gustes. Existen otras 3 cartas de la copa del rey dentro de la baraja. La persona que saque la carta número 4 del rey debe tomarse el contenido del vaso. Alternativamente si el juego ya va a acabar y aun no salen los 4 reyes saquen un juego con cartas. El perdedor de ese juego debe tomarse la copa del rey y con eso se concluye el ponte pedo.",
//72
                    "Tira los dados dando click en el botón, si sale 7 o menos debes de tomar",
//73
                    "Clásicamente el que gira la botella debe darle un beso a la persona que la botella apunte al dejar de girar. Si están en un ambiente más casual pongan el celular en la mesa y giren la botella, la persona a la que la botella apunte debe de tomar.",
//74
                    "Clásicamente el que gira la botella debe darle un beso a la persona que la botella apunte al dejar de girar. Si están en un ambiente más casual pongan el celular en la mesa y giren la botella, la persona a la que la botella apunte debe de tomar.",
//75
                    "La fiesta se salió de las manos. La persona cuyo cumpleaños sea el más próximo debe tomar una vez por cada persona jugando.",
//76
                    "¡Que feo te torcieron! Cada quien debe contar una vez que los atraparan haciendo algo. La peor historia debe de tomar y la mejor asigna a alguien a tomar.",
//77
                    "Tomate una cerveza en un solo trago",
//78
                    "Toma 2 shots",
//79
                    "Te cayo una granada. Tomas dos shots y los jugadores a tu lado toman un shot cada quien.",
//80
                    "Escoge un jugador, tú y ese jugador deben tomar un shot.",
//81
                    "Los demás jugadores deben ponerle un nuevo apodo a este jugador y decirle de ese modo el resto del juego.",
//82
                    "Tomas 1 shot",
//83
                    "Todos reciben un shot",
//84
                    "Por el resto del juego debes pararte por las bebidas o lo que te encarguen.",
//85
                    "Debes permitir que escriban dos letras en tu frente con un marcador (en caso de no tenerlo escoge otra carta)",
//86
                    "De ahora en adelante debes tomar con tu mano izquierda. Tomas cada que no cumplas con el castigo.",
//87
                    "De ahora en adelante no puedes decir maldiciones. Tomas cada que no cumplas con el castigo.",
//88
                    "De ahora en adelante tu trago debe estar a 1 pulgada del borde de la mesa. Tomas cada que no cumplas con el castigo.",
//89
                    "De ahora en adelante antes de decir tu nombre deben decirte don, de lo contrario esa persona debe de tomar",
//90
                    "Debes acabarte lo que estés tomando actualmente",
//91
                    "Tira una moneda si sale cara cada jugador debe tomar una vez, si sale cruz debes tomar una vez por cada jugador jugando",
//92
                    "Agarra el trago de la persona a tu derecha, échale un shot, tómatelo todo.",
//93
                    "Si te voltean a ver esa persona debe de tomar",
//94
                    "Por el resto del juego cada que digas una oración la debes de terminar en la palabra pudi o de lo contrario tomar.",
//95
                    "Cada que te rías debes de tomar",
//96
                    "Toma una cerveza, agrega un shot, tómatela toda",
//97
                    "Debes tomarte un shot y los jugadores deben decirte “u mad bro” el último en decírtelo debe de tomar",
//98
                    "Toma un shot, lo hiciste mal saca otro castigo",
//99
                    "Debes tirar un poco de tu trago sobre tu camisa o acabarte tu bebida",
//100
                    "Antes y después de cada ves que tomes debes hacer el sonido de un animal",
//101
                    "Elije tu deshonra: 2 shots, turbo chela, dos castigos nuevos",
//102
                    "Te atrapo la policía. Has el sonido de sirena de policía con todas tus fuerzas y luego toma un shot. De ahora en adelante los otros jugadores pueden hacer ruido de sirena de policía cada que te cachen rompiendo una regla o haciendo trampa es doble castigo."
            };
    /**
     * Drawable for each card number. a1carta sits at both position 0 and position 1, so from 1 on
     * position i holds a{i}carta and lines up with explicaciones[i]. A deck value v therefore
     * picks cardArray[v] and explicaciones[v] as one card, and a new card must be added at the
     * same index in both arrays.
     */
    int[] cardArray = {
            R.drawable.a1carta,                R.drawable.a1carta,
            R.drawable.a2carta,                R.drawable.a3carta,
            R.drawable.a4carta, R.drawable.a5carta,
            R.drawable.a6carta, R.drawable.a7carta,
            R.drawable.a8carta, R.drawable.a9carta,
            R.drawable.a10carta, R.drawable.a11carta,                R.drawable.a12carta,                R.drawable.a13carta,                R.drawable.a14carta, R.drawable.a15carta,                R.drawable.a16carta,                R.drawable.a17carta,                R.drawable.a18carta,                R.drawable.a19carta,R.drawable.a20carta,                R.drawable.a21carta,                R.drawable.a22carta,                R.drawable.a23carta, R.drawable.a24carta,R.drawable.a25carta,                R.drawable.a26carta,
            R.drawable.a27carta, R.drawable.a28carta,                R.drawable.a29carta,                R.drawable.a30carta,                R.drawable.a31carta,R.drawable.a32carta,                R.drawable.a33carta,                R.drawable.a34carta,
            R.drawable.a35carta, R.drawable.a36carta, R.drawable.a37carta,R.drawable.a38carta,
            R.drawable.a39carta, R.drawable.a40carta, R.drawable.a41carta, R.drawable.a42carta, R.drawable.a43carta,                R.drawable.a44carta, R.drawable.a45carta, R.drawable.a46carta, R.drawable.a47carta, R.drawable.a48carta, R.drawable.a49carta,R.drawable.a50carta,                R.drawable.a51carta,                R.drawable.a52carta,                R.drawable.a53carta,R.drawable.a54carta,                R.drawable.a55carta,                R.drawable.a56carta,
            R.drawable.a57carta, R.drawable.a58carta, R.drawable.a59carta,                R.drawable.a60carta,
            R.drawable.a61carta,                R.drawable.a62carta, R.drawable.a63carta, R.drawable.a64carta,R.drawable.a65carta,                R.drawable.a66carta, R.drawable.a67carta, R.drawable.a68carta, R.drawable.a69carta, R.drawable.a70carta, R.drawable.a71carta,R.drawable.a72carta, R.drawable.a73carta, R.drawable.a74carta, R.drawable.a75carta, R.drawable.a76carta, R.drawable.a77carta, R.drawable.a78carta, R.drawable.a79carta, R.drawable.a80carta, R.drawable.a81carta,
            R.drawable.a82carta, R.drawable.a83carta, R.drawable.a84carta,R.drawable.a85carta,                R.drawable.a86carta,R.drawable.a87carta, R.drawable.a88carta, R.drawable.a89carta, R.drawable.a90carta,
            R.drawable.a91carta, R.drawable.a92carta, R.drawable.a93carta,R.drawable.a94carta, R.drawable.a95carta,
            R.drawable.a96carta, R.drawable.a97carta, R.drawable.a98carta,R.drawable.a99carta, R.drawable.a100carta, R.drawable.a101carta, R.drawable.a102carta};

    /**
     * Poker game deck with card numbers 1–10, ten positions, dealt by cartasPoker and reshuffled
     * in place whenever its counter wraps.
     */
    int[] randomArray1 = {
            1,2,3,4,5,6,7,8,9,10};

    /**
     * Normal deck without purchase: card numbers 11–35, 25 entries. juegoNormal deals positions 0
     * through currentPurchaseArrayNumber2, which is 23 here, before it reshuffles.
     */
    int[] randomArray2 = {
            11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35};
    /**
     * Punishment deck: card numbers 77–102, 26 entries at positions 0 to 25, which is the range
     * the wrap test in juegoCastigo allows.
     */
    int[] randomArray3 = {77,78,79,80,81,82,83,84,85,86,87,88,89,90,91,92,93,94,95,96,97,98,99,100,101,102};

    /**
     * Last position juegoNormal deals before wrapping. It starts at 23 for randomArray2, and
     * onCreate raises it to 64 when purchase is set. It must fit the active normal deck, because a
     * value past that deck's last index would make juegoNormal read out of bounds.
     */
    int currentPurchaseArrayNumber2 = 23;

    /**
     * Default shared preferences, assigned in onCreate just before checkSharedPreferences reads
     * them, and null until then.
     */
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Copies the stored unlock state into purchase by reading the boolean under "key", with false
     * as the default. It can only set purchase to true, so a stored false leaves the field as it
     * was.
     */
    private void checkSharedPreferences() {
        if (mPreferences.getBoolean("key", false)) {
            purchase = true;
        }
    }

    /**
     * Shuffles the given array in place and returns the same reference, which is why callers here
     * ignore the result. For each position i, it swaps array[i] with a position drawn from the
     * whole array, possibly i itself. Example with {1,2,3}: at i=0 a draw of 2 gives {3,2,1}, at
     * i=1 a draw of 1 changes nothing, and at i=2 a draw of 0 gives {1,2,3}. An empty array comes
     * back unchanged, and a null array throws NullPointerException at array.length.
     */
    public static int[] RandomizeArray(int[] array){
        Random rgen = new Random();  // Random number generator

        for (int i=0; i<array.length; i++) {
            // nextInt(array.length) yields 0 to length-1, so the drawn position is always a valid
            // index.
            int randomPosition = rgen.nextInt(array.length);
            int temp = array[i];
            array[i] = array[randomPosition];
            array[randomPosition] = temp;

        }

        return array;
    }
    /**
     * Normal deck with purchase: card numbers 11–52 and 54–76, 65 entries at positions 0 to 64. It
     * holds every number of randomArray2 plus 36–76, the range that contains the bottle and dice
     * cards juegoNormal checks for.
     */
    int[] randomizedArray2Append =
            {11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,54,55,56,57,58,59,60,61,62,63,64,65,66,67,68,69,70,71,72,73,74,75,76};


    /**
     * Next position to deal in randomArray1. Like the two counters below, it starts at 0 and
     * returns to 0 when its deck wraps.
     */
    int currentArrayNumberPoker = 0;
    /**
     * One counter shared by both normal decks. juegoNormal uses it to index whichever deck
     * purchase selects, and on wrap it reshuffles both decks together.
     */
    int currentArrayNumberNormal = 0;
    /**
     * Next position to deal in randomArray3.
     */
    int currentArrayNumberPunishment = 0;
    /**
     * Text of the last card shown by juegoNormal. The initial "0" matches none of the texts
     * checked there.
     */
    String currentCardText = "0";
    /**
     * Prepares the screen and the decks. Each deck is shuffled once here, so the first deal of
     * every kind already comes in random order. Every overlay, the explanation panel and both game
     * buttons are hidden, so only the card area and the instructions show. The purchase flag is
     * read last, after mPreferences is assigned, and then moves the normal deck's wrap point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RandomizeArray(randomArray2);
        RandomizeArray(randomArray1);
        RandomizeArray(randomArray3);
        RandomizeArray(randomizedArray2Append);

        // The explanation panel starts hidden; Explicaciones shows it.
        ScrollView myScroll = findViewById(R.id.explicacionesScroll);
        myScroll.setVisibility(View.GONE);

        Button cerrarboton = findViewById(R.id.cerrarExplicacionAbajo);
        cerrarboton.setVisibility(View.GONE);

        // Girar and Tirar start hidden, and only juegoNormal shows them again, for matching cards.
        Button Girar = findViewById(R.id.Girar);
        Girar.setVisibility(View.GONE);

        Button Tirar = findViewById(R.id.Tirar);
        Tirar.setVisibility(View.GONE);

        TextView testView = findViewById(R.id.textView);

        // The overlay shown when a locked deck is used, hidden at start together with its
        // background button.
        LinearLayout layout = findViewById(R.id.addPopUp);
        layout.setVisibility(View.GONE);

        Button fakeBackground = findViewById(R.id.backgroundBoton);
        fakeBackground.setVisibility(View.GONE);

        String instruciones =
                "Instrucciones: La mejor manera de jugar ponte pedo. Siéntense todos los jugadores en círculo y por turnos se irán pasando el celular tras sacar una carta. Para sacar una carta se le da clic en el botón de “a tomar”. Los castigos son un set de cartas a parte que son invocados cuando sale una carta de castigo, se le da clic al botón para sacar el castigo. También puede ser usado si se le quiere dar un castigo a algún jugador por no seguir bien las reglas o por perder un juego. Idealmente es mejor tener un set de cartas de póker físicas para complementar el juego. El botón de juego de cartas es un set con juegos de tomar cortos basado en cartas. Finalmente, la ruleta es un mini juego dentro del app que se usa cuando sale la carta correspondiente en el juego. Si tienes alguna duda sobre una carta se le puede dar clic al botón de explicación. Variaciones del juego. Modo normal- sigue las instrucciones de las cartas y toma cada que te toque. Modo hardcore- cada que pierdas un juego debes de sacar una carta de castigo";
        // The instructions fill the text view until the first deal replaces them with a card text.
        testView.setText(instruciones);
        // This must come before checkSharedPreferences, which dereferences mPreferences.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        checkSharedPreferences();
        // Without this, juegoNormal would wrap at 23 and deal only the first 24 of the 65
        // positions in the purchased deck.
        if(purchase){
            // last valid index of randomizedArray2Append
            currentPurchaseArrayNumber2 = 64;
        }


    }

    /**
     * With purchase, deals the next poker game: randomArray1[currentArrayNumberPoker] picks both
     * image and text, the bottle and dice buttons are hidden, and the counter advances. Without
     * purchase, nothing is dealt and the addPopUp overlay and its backgroundBoton are shown, which
     * regresaraljuego hides again.
     */
    public void cartasPoker(View view){
        if(purchase) {
            ImageView cards = findViewById(R.id.cartasView);
            cards.setImageResource(cardArray[randomArray1[currentArrayNumberPoker]]);
            TextView testView = findViewById(R.id.textView);
            testView.setText(explicaciones[randomArray1[currentArrayNumberPoker]]);
            Button Girar = findViewById(R.id.Girar);
            Girar.setVisibility(View.GONE);

            Button Tirar = findViewById(R.id.Tirar);
            Tirar.setVisibility(View.GONE);

            currentArrayNumberPoker++;
            // After position 9 is dealt the counter becomes 10, so it returns to 0 and the deck is
            // reshuffled, and the next ten deals come in a new order.
            if (currentArrayNumberPoker > 9) {

                currentArrayNumberPoker = 0;
                RandomizeArray(randomArray1);
            }
        }

        else if(purchase == false){
            // Shows the same overlay pair that juegoCastigo shows, so one regresaraljuego call
            // clears either.
            LinearLayout layout = findViewById(R.id.addPopUp);
            layout.setVisibility(View.VISIBLE);

            Button fakeBackground = findViewById(R.id.backgroundBoton);
            fakeBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deals the next normal card from randomizedArray2Append with purchase or from randomArray2
     * without it, both indexed by currentArrayNumberNormal. It records the text in
     * currentCardText, hides the bottle and dice buttons, then advances and possibly wraps the
     * counter. Last, it shows a button again if the text matches one of three rules. The show
     * checks run after the hide step, so a matching card keeps its button visible until the next
     * card is dealt.
     */
    public void juegoNormal(View view){



        ImageView cards = findViewById(R.id.cartasView);
        TextView testView = findViewById(R.id.textView);

        if(purchase){
            cards.setImageResource(cardArray[randomizedArray2Append[currentArrayNumberNormal]]);
            testView.setText(explicaciones[randomizedArray2Append[currentArrayNumberNormal]]);
            // Saved for the button checks at the end, which run after the counter has already
            // moved to the next position.
            currentCardText = explicaciones[randomizedArray2Append[currentArrayNumberNormal]];

        }
        else if(purchase == false){
            cards.setImageResource(cardArray[randomArray2[currentArrayNumberNormal]]);
            testView.setText(explicaciones[randomArray2[currentArrayNumberNormal]]);
            currentCardText = explicaciones[randomArray2[currentArrayNumberNormal]];
            if(currentArrayNumberPoker > currentPurchaseArrayNumber2) {
                LinearLayout layout = findViewById(R.id.addPopUp);
                layout.setVisibility(View.VISIBLE);

                Button fakeBackground = findViewById(R.id.backgroundBoton);
                fakeBackground.setVisibility(View.VISIBLE);
            }
        }

        // Clears any button the previous card showed, before the checks below decide whether this
        // card needs one.
        Button Girar = findViewById(R.id.Girar);
        Girar.setVisibility(View.GONE);

        Button Tirar = findViewById(R.id.Tirar);
        Tirar.setVisibility(View.GONE);

        currentArrayNumberNormal++;
        // Wraps after position currentPurchaseArrayNumber2. With purchase that is 64, so all 65
        // purchased positions are dealt; without it, the wrap comes at 23.
        if(currentArrayNumberNormal > currentPurchaseArrayNumber2){

            currentArrayNumberNormal = 0;
            // Both normal decks are reshuffled on every wrap, including the one not in use,
            // because they share the counter.
            RandomizeArray(randomArray2);
            RandomizeArray(randomizedArray2Append);
        }

        // Bottle rule, the text of cards 73 and 74. == compares references; it matches because
        // currentCardText always holds an element of explicaciones, and identical string literals
        // in one class are the same interned instance. So this literal must stay exactly equal to
        // those entries. Only randomizedArray2Append holds 73 and 74, so Girar appears only with
        // purchase.
        if(currentCardText ==
        "Clásicamente el que gira la botella debe darle un beso a la persona que la botella apunte al dejar de girar. Si están en un ambiente más casual pongan el celular en la mesa y giren la botella, la persona a la que la botella apunte debe de tomar."){
            Girar.setVisibility(View.VISIBLE);
        }

        // Dice rule of card 72, which appears only in the purchased deck; it shows Tirar.
        if(currentCardText ==
            "Tira los dados dando click en el botón, si sale 7 o menos debes de tomar"){
            Tirar.setVisibility(View.VISIBLE);
        }
        // Dice rule of card 52, also only in the purchased deck; it shows the same Tirar button as
        // card 72.
        if(currentCardText ==
                "Tira dados por turno y al primero que le salga un doble debe de tomar"){
            Tirar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With purchase, deals the next punishment from randomArray3 in the same steps as cartasPoker:
     * it sets image and text, hides both game buttons, then advances and possibly wraps the
     * counter. Without purchase it shows the addPopUp overlay instead.
     */
    public void juegoCastigo(View view){
        if(purchase) {
            ImageView cards = findViewById(R.id.cartasView);
            cards.setImageResource(cardArray[randomArray3[currentArrayNumberPunishment]]);
            TextView testView = findViewById(R.id.textView);
            testView.setText(explicaciones[randomArray3[currentArrayNumberPunishment]]);
            Button Girar = findViewById(R.id.Girar);
            Girar.setVisibility(View.GONE);

            Button Tirar = findViewById(R.id.Tirar);
            Tirar.setVisibility(View.GONE);

            currentArrayNumberPunishment++;
            // 26 positions, 0–25: after position 25 is dealt the counter reaches 26, resets to 0,
            // and the deck is reshuffled.
            if (currentArrayNumberPunishment > 25) {

                currentArrayNumberPunishment = 0;
                RandomizeArray(randomArray3);
            }
        }

        else if(purchase == false){
            LinearLayout layout = findViewById(R.id.addPopUp);
            layout.setVisibility(View.VISIBLE);

            Button fakeBackground = findViewById(R.id.backgroundBoton);
            fakeBackground.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the explanations panel and its lower close button together. cerrarExplicacion and
     * cerrarExplicacionabajo both hide the same two views, so either one closes it. The View
     * argument is not used.
     */
    public void Explicaciones (View view){
        ScrollView myScroll = findViewById(R.id.explicacionesScroll);
        myScroll.setVisibility(View.VISIBLE);

        Button cerrarboton = findViewById(R.id.cerrarExplicacionAbajo);
        cerrarboton.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the explanation panel and the lower close button, undoing Explicaciones.
     */
    public void cerrarExplicacion (View view){
        ScrollView myScroll = findViewById(R.id.explicacionesScroll);
        myScroll.setVisibility(View.GONE);

        Button cerrarboton = findViewById(R.id.cerrarExplicacionAbajo);
        cerrarboton.setVisibility(View.GONE);

    }
    /**
     * Has the same effect as cerrarExplicacion: it hides the panel and the lower close button.
     */
    public void cerrarExplicacionabajo (View view){
        ScrollView myScroll = findViewById(R.id.explicacionesScroll);
        myScroll.setVisibility(View.GONE);

        Button cerrarboton = findViewById(R.id.cerrarExplicacionAbajo);
        cerrarboton.setVisibility(View.GONE);

    }

    /**
     * Starts Ruleta with an explicit intent carrying no extras, so nothing about the current card
     * or decks is passed to it.
     */
    public void ruleta (View view){

        Intent intent = new Intent(this, Ruleta.class);

        startActivity(intent);

    }

    /**
     * Starts Botella with an explicit intent and no extras; the dealt card's text is not passed
     * along.
     */
    public void Girar (View view){

        Intent intent = new Intent(this, Botella.class);

        startActivity(intent);

    }

    /**
     * Starts Dados with an explicit intent and no extras, in the same way Girar starts Botella.
     */
    public void Tirar (View view){

        Intent intent = new Intent(this, Dados.class);

        startActivity(intent);

    }


    /**
     * Starts InAppPurchases. purchase is read only in onCreate, so a change stored there takes
     * effect here only when this activity is created again.
     */
    public void comprarjuego (View view){

        Intent intent = new Intent(this, InAppPurchases.class);

        startActivity(intent);

    }
    /**
     * Opens the store listing for this app's own package through a market: URI with ACTION_VIEW.
     * If no installed app handles that scheme, startActivity throws ActivityNotFoundException, and
     * this method does not catch it.
     */
    public void calificanos (View view){
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id="
                        + getPackageName())));

    }

    /**
     * Hides the overlay and its background button that cartasPoker, juegoCastigo or juegoNormal
     * made visible.
     */
    public void regresaraljuego (View view){
        LinearLayout layout = findViewById(R.id.addPopUp);
        layout.setVisibility(View.GONE);

        Button fakeBackground = findViewById(R.id.backgroundBoton);
        fakeBackground.setVisibility(View.GONE);
    }
}
